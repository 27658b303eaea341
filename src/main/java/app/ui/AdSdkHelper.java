/*
 * Static helpers that connect the app to the Baidu mobads SDK, turning SDK objects and app-side
 * requests into the shapes each side expects. A version check and reflection probes let callers
 * test what the installed SDK supports before calling into it. nativeExtras and expressExtras copy
 * ad response fields into an Integer-keyed map, each through putIfPresent, which drops nulls,
 * empty strings and any type other than String, Number and Boolean. buildAdConfig pulls settings
 * one query at a time from a caller-supplied lookup function, and buildRequestParameters copies an
 * AdRequest into SDK RequestParameters. The class keeps no mutable state between calls.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public final class AdSdkHelper {
    public static final int CODE_DEFAULT = 0;

    static {
        Map<String, Integer> errorMap = new HashMap<>();
        errorMap.put("0", 0);
        errorMap.put("0103010", 1);
        errorMap.put("0103011", 1);
        errorMap.put("0103012", 1);
        errorMap.put("0103060", 2);
        errorMap.put("0107001", 3);
        errorMap.put("0107002", 3);
        errorMap.put("0107003", 4);
        errorMap.put("1020001", 5);
        errorMap.put("1040001", 6);
        errorMap.put("1040003", 7);
        errorMap.put("3030002", 8);
    }

    /**
     * Versions are compared part by part between dots, numerically where both parts are numbers
     * and by String.compareTo otherwise. An empty installed or requested version gives false.
     */
    public static boolean isSdkVersionAtLeast(String version) {
        String current;
        // Any Throwable from the SDK, such as a linkage error, falls back to "0.0". A request for
        // "0" then still passes, because the shorter version is padded with zeros, but a request
        // for "1.0" fails.
        try {
            current = AdSettings.getSDKVersion();
        } catch (Throwable t) {
            t.printStackTrace();
            current = "0.0";
        }
        return !TextUtils.isEmpty(current) && !TextUtils.isEmpty(version) && compareVersions(current, version) >= 0;
    }

    /**
     * Returns a negative number, zero or a positive number, like compareTo. Both inputs are
     * non-empty here because the caller checks them first.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Missing trailing parts count as "0", so "9.3" and "9.3.0" compare equal. "9.3"
            // against "9.21" compares 3 with 21 and is lower, not higher as a plain string compare
            // would make it.
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(sa), Long.parseLong(sb));
            } catch (NumberFormatException e) {
                // A part is compared as text whenever either side fails to parse as a number. For
                // example, "1-beta" against "1" is positive because the longer string sorts after
                // its prefix.
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public static boolean hasBiddingSuccess(Object obj) {
        // getMethod finds only public methods, declared or inherited, whose parameter types match
        // exactly. An overload taking a HashMap or a subclass of BiddingListener does not count.
        return hasMethod(obj, "biddingSuccess", new Class[]{LinkedHashMap.class, BiddingListener.class});
    }

    public static boolean hasBiddingFail(Object obj) {
        return hasMethod(obj, "biddingFail", new Class[]{LinkedHashMap.class, BiddingListener.class});
    }

    public static HashMap<Integer, Object> nativeExtras(NativeResponse response) {
        // A null response gives an empty map, not null, so callers can always read from the
        // result.
        HashMap<Integer, Object> extras = new HashMap<>();
        if (response == null) {
            return extras;
        }
        // Each getter has its own try, so a Throwable from one, including a missing-method error
        // from a different SDK build, skips only that key and the rest are still collected.
        try {
            putIfPresent(extras, 3001, response.getAdActionType());
        } catch (Throwable ignored) {
        }
        try {
            NativeResponse.MaterialType materialType = response.getMaterialType();
            // The material type is turned into a String because putIfPresent keeps only Strings,
            // Numbers and Booleans. Without this conversion the value would be dropped.
            putIfPresent(extras, 3002, materialType == null ? null : String.valueOf(materialType));
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3003, response.getAdMaterialType());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3004, response.getStyleType());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3005, response.getContainerWidth());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3006, response.getContainerHeight());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3007, response.getContainerSizeType());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3008, response.getDuration());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3009, response.isAutoPlay());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3010, response.isNonWifiAutoPlay());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3011, response.getRewardTime());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3012, response.getRewardText());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3013, response.getDownloadStatus());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3014, response.getActButtonString());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3015, response.getAdDataForKey("request_id"));
        } catch (Throwable ignored) {
        }
        return extras;
    }

    public static HashMap<Integer, Object> expressExtras(ExpressResponse response) {
        // Uses the same keys as nativeExtras for the fields the two response types share, so a
        // consumer can read both maps the same way.
        HashMap<Integer, Object> extras = new HashMap<>();
        if (response == null) {
            return extras;
        }
        try {
            putIfPresent(extras, 3001, response.getAdActionType());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3004, response.getStyleType());
        } catch (Throwable ignored) {
        }
        try {
            putIfPresent(extras, 3015, response.getAdDataForKey("request_id"));
        } catch (Throwable ignored) {
        }
        return extras;
    }

    public static AdConfig3 buildAdConfig(Function<SparseArray<Object>, Object> fn) {
        // A null function gives a null config rather than one filled with defaults.
        if (fn == null) {
            return null;
        }
        SparseArray<Object> query00 = new SparseArray<>();
        // The first query is filled in directly. Each later query passes the same two keys, a
        // request id and the expected type to AdEventBuilder.setRequestKey.
        query00.put(-99999987, 271021);
        query00.put(-99999985, int.class);
        Object typeObj = fn.apply(query00);
        // Unboxing throws ClassCastException if the function returns anything other than an
        // Integer. A null result falls back to 0, and mode, timeout and flags below do the same.
        int type = typeObj != null ? (int) typeObj : 0;
        AdConfig3.Builder adBuilder = new AdConfig3.Builder(type);

        SparseArray<Object> query01 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271024, query01, -99999987, -99999985, int.class);
        Object autoPlayObj = fn.apply(query01);
        if (autoPlayObj != null) {
            ((Integer) autoPlayObj).intValue();
        }

        SparseArray<Object> query02 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271034, query02, -99999987, -99999985, Map.class);
        Object extrasObj = fn.apply(query02);
        if (extrasObj != null) {
            // The map is copied, so later changes to the map the function returned do not reach
            // the builder.
            adBuilder.extras = new HashMap<>((Map<?, ?>) extrasObj);
        }

        SparseArray<Object> query03 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271023, query03, -99999987, -99999985, int.class);
        Object muteObj = fn.apply(query03);
        if (muteObj != null) {
            ((Integer) muteObj).intValue();
        }

        SparseArray<Object> query04 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271029, query04, -99999987, -99999985, int.class);
        Object closeButtonObj = fn.apply(query04);
        if (closeButtonObj != null) {
            ((Integer) closeButtonObj).intValue();
        }

        SparseArray<Object> query05 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271030, query05, -99999987, -99999985, int.class);
        Object downloadTipObj = fn.apply(query05);
        if (downloadTipObj != null) {
            ((Integer) downloadTipObj).intValue();
        }

        SparseArray<Object> query06 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271031, query06, -99999987, -99999985, int.class);
        Object transparentButtonObj = fn.apply(query06);
        if (transparentButtonObj != null) {
            ((Integer) transparentButtonObj).intValue();
        }

        SparseArray<Object> query07 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271025, query07, -99999987, -99999985, int.class);
        Object clickableObj = fn.apply(query07);
        if (clickableObj != null) {
            ((Integer) clickableObj).intValue();
        }

        SparseArray<Object> query08 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271026, query08, -99999987, -99999985, int.class);
        Object closeableObj = fn.apply(query08);
        if (closeableObj != null) {
            ((Integer) closeableObj).intValue();
        }

        SparseArray<Object> query09 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271027, query09, -99999987, -99999985, int.class);
        Object modeObj = fn.apply(query09);
        adBuilder.mode = modeObj != null ? (int) modeObj : 0;

        SparseArray<Object> query10 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271032, query10, -99999987, -99999985, int.class);
        Object timeoutObj = fn.apply(query10);
        adBuilder.timeout = timeoutObj != null ? (int) timeoutObj : 0;

        SparseArray<Object> query11 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271033, query11, -99999987, -99999985, int.class);
        Object flagsObj = fn.apply(query11);
        adBuilder.flags = flagsObj != null ? (int) flagsObj : 0;

        SparseArray<Object> query12 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271022, query12, -99999987, -99999985, int.class);
        Object callTelObj = fn.apply(query12);
        if (callTelObj != null) {
            ((Integer) callTelObj).intValue();
        }

        SparseArray<Object> query13 = new SparseArray<>();
        AdEventBuilder.setRequestKey(271028, query13, -99999987, -99999985, int.class);
        Object openAppLandingObj = fn.apply(query13);
        if (openAppLandingObj != null) {
            ((Integer) openAppLandingObj).intValue();
        }

        // The builder's fields are set directly before this call, so AdConfig3 sees type, extras,
        // mode, timeout and flags as read above.
        return new AdConfig3(adBuilder);
    }

    public static int toStyleCode(int style) {
        // Maps style 1 to 3 and style 2 to 4. Every other input, including 0, gives -1.
        if (style == 1) {
            return 3;
        }
        if (style == 2) {
            return 4;
        }
        return -1;
    }

    /**
     * request must not be null. Extras are copied only when the inner parameters are a
     * RequestParameters. instanceof is false for null, so the later null check always passes.
     */
    public static RequestParameters buildRequestParameters(AdRequest request) {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        if (request.getRequestParameters() instanceof RequestParameters) {
            RequestParameters inParams = (RequestParameters) request.getRequestParameters();
            if (inParams != null) {
                Map<String, String> extras = inParams.getExtras();
                if (extras != null) {
                    try {
                        // The loop sits inside the try, so a Throwable part-way through keeps the
                        // extras added so far and drops the rest. Null entries are skipped.
                        for (Map.Entry<String, String> entry : extras.entrySet()) {
                            if (entry != null) {
                                builder.addExtra(entry.getKey(), entry.getValue());
                            }
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }
        // Size is applied only when both sides are positive. For example, 600 by 0 sets neither
        // width nor height, leaving the builder's own defaults.
        int width = request.getWidth() > 0 ? request.getWidth() : 0;
        int height = request.getHeight() > 0 ? request.getHeight() : 0;
        if (width > 0 && height > 0) {
            builder.setWidth(width).setHeight(height);
        }
        return builder.build();
    }

    public static boolean hasMethod(Object obj, String name, Class<?>... types) {
        // A null object or an empty name returns false without logging. Only a missing method is
        // logged.
        if (obj != null && !TextUtils.isEmpty(name)) {
            Class<?> cls = obj.getClass();
            try {
                cls.getMethod(name, types);
                return true;
            } catch (NoSuchMethodException e) {
                LogUtils2.log("-------baidu_no_method --------- " + e.getMessage());
            }
        }
        return false;
    }

    public static void putIfPresent(HashMap<Integer, Object> map, int key, Object value) {
        // Keys of zero or below are ignored. A repeated key overwrites the earlier value through
        // put.
        if (key <= 0 || value == null) {
            return;
        }
        if (value instanceof String && TextUtils.isEmpty((String) value)) {
            return;
        }
        // Only Strings, Numbers and Booleans get through. Other objects, such as enums, must be
        // converted by the caller first.
        if (!(value instanceof String)) {
            if (!(value instanceof Number) && !(value instanceof Boolean)) {
                return;
            }
        }
        map.put(key, value);
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28. For negative values the cast
        // truncates toward zero, so -10dp gives -27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
