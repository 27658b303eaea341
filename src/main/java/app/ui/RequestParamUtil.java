/*
 * Gathers the key/value parameters sent with requests and turns such a map into a URL-encoded
 * query string. On its first call only, buildCommonParams fills the shared static commonParams map
 * with device and app values, guarded by initialized. Every call then copies that map into a fresh
 * one and adds per-call values: a timestamp, the SIM operator, an encrypted user or Android id,
 * the language and the network type. buildQueryString can then serialize the returned map, and
 * keys come out in HashMap iteration order, not insertion order.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class RequestParamUtil {
    public static final HashMap<String, String> commonParams = new HashMap();
    public static final String channel = "";
    public static boolean initialized = false;

    /**
     * Encodes each key and value as UTF-8 form data and joins the pairs with '&', then cuts off
     * the trailing '&'. For example, {"q":"a b"} builds "q=a+b&" and returns "q=a+b". An empty map
     * leaves the builder empty, and substring(0, -1) then throws.
     */
    public static String buildQueryString(HashMap<String, String> params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                String encodedValue = URLEncoder.encode(entry.getValue(), "UTF-8");
                stringBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=").append(encodedValue).append("&");
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    public static HashMap<String, String> buildCommonParams(Context context, String userId) {
        String networkName = "";
        // Device and app values are collected once and reused for later requests.
        if (!initialized) {
            commonParams.put("app", context.getPackageName());
            commonParams.put("sdkna", "120");
            commonParams.put("plat", "a");
            commonParams.put("model", Build.MODEL);
            commonParams.put("manu", Build.MANUFACTURER);
            commonParams.put("sysv", String.valueOf(Build.VERSION.SDK_INT));
            commonParams.put("h", String.valueOf(context.getResources().getDisplayMetrics().heightPixels));
            commonParams.put("w", String.valueOf(context.getResources().getDisplayMetrics().widthPixels));
            // Stays -1 if the package lookup throws, so appv is sent as "-1".
            int versionCode = -1;
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception ignored) {
            }
            commonParams.put("appv", String.valueOf(versionCode));
            String versionName;
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (versionName == null || versionName.length() <= 0) {
                    versionName = "";
                }
            } catch (Exception e) {
                versionName = "";
            }
            commonParams.put("appvn", versionName);
            // Puts "1" when the primary ABI appears among the supported 64-bit ABIs, else "0".
            commonParams.put("ct", Arrays.asList(Build.SUPPORTED_64_BIT_ABIS).contains(Build.CPU_ABI) ? "1" : "0");
            commonParams.put("chan", channel);
            initialized = true;
        }
        // The cached map is copied so per-call keys such as ts and opcode never enter
        // commonParams. Values cached on the first call are kept for later calls, even when those
        // calls pass a different context.
        HashMap<String, String> params = new HashMap<>();
        if (commonParams != null) {
            params.putAll(commonParams);
        }
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        String simOperator;
        try {
            // "phone" is the value of Context.TELEPHONY_SERVICE. Any exception here leaves opcode
            // out.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            // Only a ready SIM supplies an operator code.
            if (TelephonyManager.SIM_STATE_READY == telephonyManager.getSimState()) {
                simOperator = telephonyManager.getSimOperator();
            } else {
                simOperator = "";
            }
        } catch (Exception e) {
            simOperator = "";
        }
        if (!TextUtils.isEmpty(simOperator)) {
            params.put("opcode", simOperator);
        }
        // Falls back to the Android id when no user id is given.
        try {
            if (!TextUtils.isEmpty(userId)) {
                params.put("auty", AesHexEncryptor.encryptToHex(userId));
            } else {
                // If reading the setting throws, the "NO" default stays and is itself encrypted. A
                // null or empty result adds no auty key.
                String androidId = "NO";
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Exception ignored) {
                }
                try {
                    if (!TextUtils.isEmpty(androidId)) {
                        params.put("auty", AesHexEncryptor.encryptToHex(androidId));
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        params.put("locale", Locale.getDefault().getLanguage());
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getApplicationContext()
                    .getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                String typeName = activeNetworkInfo.getTypeName();
                // A mobile connection reports its subtype name (such as LTE) instead of the
                // generic type, and other connections such as WIFI use the type name. With no
                // active network, or on any exception, networkName stays empty and no net key is
                // added.
                if ("mobile".equals(typeName.toLowerCase(Locale.ROOT))) {
                    networkName = activeNetworkInfo.getSubtypeName();
                } else {
                    networkName = typeName;
                }
            }
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(networkName)) {
            params.put("net", networkName);
        }
        return params;
    }
}
