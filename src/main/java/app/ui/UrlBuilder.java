/*
 * Builds a request URL by rewriting the base through BackendUrl and appending a query string. The
 * query holds common parameters, two cookies, encrypted oema and auty values and a device token.
 * Any exception while gathering these returns an empty string instead of a URL.
 */
package app.ui;

import android.app.Application;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.HashMap;

/**
 * URL 参数构建工具类
 */
public abstract class UrlBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String buildUrl(String url) {
        url = BackendUrl.apply(url);
        try {
            Application application = AppStats.getInstance().application;
            HashMap<String, Object> allParams = ParamBuilder.commonParams(application);
            // Extra parameters are added after the common ones, so a shared key takes the extra
            // value.
            allParams.putAll(extraParams());
            // The cookie is looked up for the rewritten URL, not the one passed in.
            allParams.put("sp_cookie", NetworkPrefs.getInstance().getCookie(url));
            allParams.put("share_cookie", NetworkPrefs.getInstance().getReportCookie());
            String oemaOrigin = AppStats.getInstance().valueProvider.invoke();
            try {
                // An empty source value becomes an empty parameter; if encryption throws, the raw
                // value is sent behind a fixed prefix.
                if (TextUtils.isEmpty(oemaOrigin)) {
                    allParams.put("oema", "");
                } else {
                    allParams.put("oema", AesHexEncryptor.encryptToHex(oemaOrigin));
                }
            } catch (Exception e) {
                allParams.put("oema", "0000oooo-" + oemaOrigin);
            }
            String autyOrigin = AuthProvider.getAuthType(application);
            try {
                if (TextUtils.isEmpty(autyOrigin)) {
                    allParams.put("auty", "");
                } else {
                    allParams.put("auty", AesHexEncryptor.encryptToHex(autyOrigin));
                }
            } catch (Exception e) {
                allParams.put("auty", "0000oooo-" + autyOrigin);
            }
            allParams.put("token", DeviceIdHelper.getOrCreateId(application));
            String query = ParamBuilder.toQueryString(allParams);
            // The query is joined with '?', which assumes the rewritten base has no query part
            // yet.
            return url + "?" + query;
        } catch (Exception e) {
            return "";
        }
    }

    // Additional query parameters; none by default.
    private static HashMap<String, Object> extraParams() {
        return new HashMap<>();
    }
}
