/*
 * Builds report records and sends them to a background thread pool, picks the upload URL for each
 * record type, and stores cookies returned by a JSON post. report, reportEvent and reportAd wrap
 * their input in a SerializedRecord subtype and pass it to dispatch, and endpointFor maps each
 * subtype to its URL. sendCookies posts through HttpPoster2 and writes any cookies in the response
 * to NetworkPrefs. Every method first asks the Robust PatchProxy hook, and when a patch reports
 * isSupported, the patched code handles the call and returns in its place.
 */
package app.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

/**
 * 上报帮助类
 */
public final class ReportHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * An empty url returns without posting, and any exception thrown while starting the post is
     * swallowed.
     */
    public static void sendCookies(String url, String id) {
        if (PatchProxy.proxy(new Object[]{url, id}, null, changeQuickRedirect, true, 6220, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            HttpPoster2.postJson(url, id, new JsonCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override  // app.ui.JsonCallback
                public final void onSuccess(String url2, JSONObject json) throws Exception {
                    if (PatchProxy.proxy(new Object[]{json, url2}, this, changeQuickRedirect, false, 6231, new Class[]{JSONObject.class, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null response body stores nothing.
                    if (json != null) {
                        NetworkPrefs networkPrefs = NetworkPrefs.getInstance();
                        // optString returns "" for a missing key, so the emptiness check skips
                        // absent cookies.
                        if (!TextUtils.isEmpty(json.optString("sp_cookie"))) {
                            String optString = json.optString("sp_cookie", "");

                            networkPrefs.getClass();
                            Object[] args = new Object[2];
                            // The outer url, captured by the callback, decides the storage key,
                            // not the url2 passed to onSuccess.
                            args[0] = url;
                            args[1] = optString;
                            if (!PatchProxy.proxy(args, networkPrefs, NetworkPrefs.changeQuickRedirect, false, 6188, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                                try {
                                    // The key uses the absolute hash of only the URL path, so
                                    // hosts or queries that share a path share a cookie. Math.abs
                                    // leaves Integer.MIN_VALUE negative, which gives a key ending
                                    // in "-2147483648".
                                    String pathHash = "" + Math.abs(new URL(url).getPath().hashCode());
                                    networkPrefs.putString("sp_cookie_" + pathHash, optString);
                                } catch (MalformedURLException unused) {
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(json.optString("share_cookie"))) {

                            String optString2 = json.optString("share_cookie", "");

                            networkPrefs.getClass();
                            Object[] async = {optString2};
                            if (!PatchProxy.proxy(async, networkPrefs, NetworkPrefs.changeQuickRedirect, false, 6186, new Class[]{String.class}, Void.TYPE).isSupported) {
                                // The shared cookie uses one fixed key, so each response replaces
                                // the previous value whatever url it came from.
                                networkPrefs.putString("report_shared_cookie", optString2);
                            }
                        }
                    }

                }

                @Override  // app.ui.JsonCallback
                public final void onFailure() {
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Map, JSONObject and String payloads become a BehaviorRecord; any other type, null included,
     * is dropped without a report.
     */
    public static void report(Object targetObj, String eventType) {
        if (PatchProxy.proxy(new Object[]{eventType, targetObj}, null, changeQuickRedirect, true, 6228, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        BehaviorRecord report;
        if (targetObj instanceof Map) {
            // The map is copied into a new JSONObject, so later changes to the map don't reach the
            // record.
            report = new BehaviorRecord(eventType, new JSONObject((Map<?, ?>) targetObj));
        } else if (targetObj instanceof JSONObject) {
            report = new BehaviorRecord(eventType, (JSONObject) targetObj);
        } else if (targetObj instanceof String) {
            report = new BehaviorRecord(eventType, (String) targetObj);
        } else {
            return;
        }

        dispatch(report);
    }

    public static void reportEvent(String eventType) {
        if (PatchProxy.proxy(new Object[]{eventType}, null, changeQuickRedirect, true, 6227, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // AttrEventRecord carries only the event type; endpointFor sends it to the
        // attribution-event URL.
        dispatch(new AttrEventRecord(eventType));

    }

    /**
     * 根据记录类型返回上报地址
     */
    @NonNull
    public static String endpointFor(SerializedRecord r) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{r}, null, changeQuickRedirect, true, 6219, new Class[]{SerializedRecord.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        PatchProxyResult defaultResult = PatchProxy.proxy(new Object[0], null, UrlBuilder.changeQuickRedirect, true, 6138, new Class[0], String.class);
        // The behavior URL is the default, kept for BehaviorRecord and any other record type not
        // matched below; each URL lookup can itself be replaced by a UrlBuilder patch.
        String rootUrl = defaultResult.isSupported ? (String) defaultResult.result : UrlBuilder.buildUrl("https://report.example/v2/behavior");
        // Checks run in this order and the first matching type wins, which matters only if these
        // record classes extend one another.
        if (r instanceof AdEcpmRecord) {
            PatchProxyResult urlResult = PatchProxy.proxy(new Object[0], null, UrlBuilder.changeQuickRedirect, true, 6142, new Class[0], String.class);
            rootUrl = urlResult.isSupported ? (String) urlResult.result : UrlBuilder.buildUrl("https://report.example/rp/reward");
        } else if (r instanceof AdInfoBean) {
            PatchProxyResult urlResult = PatchProxy.proxy(new Object[0], null, UrlBuilder.changeQuickRedirect, true, 6141, new Class[0], String.class);
            rootUrl = urlResult.isSupported ? (String) urlResult.result : UrlBuilder.buildUrl("https://report.example/rp/material");
        } else if (r instanceof AdReportRecord) {
            PatchProxyResult urlResult = PatchProxy.proxy(new Object[0], null, UrlBuilder.changeQuickRedirect, true, 6140, new Class[0], String.class);
            rootUrl = urlResult.isSupported ? (String) urlResult.result : UrlBuilder.buildUrl("https://report.example/v2/adreport");
        } else if (r instanceof AttrEventRecord) {
            PatchProxyResult urlResult = PatchProxy.proxy(new Object[0], null, UrlBuilder.changeQuickRedirect, true, 6139, new Class[0], String.class);
            rootUrl = urlResult.isSupported ? (String) urlResult.result : UrlBuilder.buildUrl("https://report.example/v2/attrEvent");
        }
        return rootUrl;
    }

    public static void dispatch(SerializedRecord record) {
        if (PatchProxy.proxy(new Object[]{record}, null, changeQuickRedirect, true, 6218, new Class[]{SerializedRecord.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sending happens on the ThreadPoolHolder pool, so callers return before any network work
        // starts.
        ThreadPoolHolder.execute(new DispatchRunnable5(record, 20));
    }

    public static void reportAd(String productId, String fldid, String elementId, String adId, String sdkId, String actionId, String pid, String creativeId, String extInfo, Integer position) {
        if (PatchProxy.proxy(new Object[]{productId, fldid, elementId, adId, sdkId, actionId, pid, creativeId, extInfo, position}, null, changeQuickRedirect, true, 6226, new Class[]
                {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // All ten fields go into one AdReportRecord, which endpointFor maps to the ad-report URL.
        dispatch(new AdReportRecord(productId, fldid, elementId, adId, sdkId, actionId, pid, creativeId, extInfo, position));
    }
}
