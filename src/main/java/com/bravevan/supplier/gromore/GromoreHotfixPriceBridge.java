/*
 * Asks a plugin class, found by name through reflection when it is present, for a Gromore ad price
 * and turns its JSON answer into a Result. getPrice first lets the Robust PatchProxy answer in its
 * place; otherwise it gets the plugin's static instance, calls the price method, and copies price,
 * source, provider version and scheme version from the JSON. When the plugin is missing or a step
 * fails, callers get a Result holding defaults or the fields filled so far, so they test
 * hasValidPrice rather than null.
 */
package com.bravevan.supplier.gromore;

import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.json.JSONObject;

public final class GromoreHotfixPriceBridge {
    private static final String TAG = "GMHotfixPriceBridge";
    private static final String PLUGIN_CLASS = "com.securesdk.secpatch.SecPlugin";
    private static final String GET_INSTANCE_METHOD = "get_instance";
    private static final String GET_PRICE_METHOD = "getGromorePriceInfo";
    /**
     * Robust hook; when a patch is installed, PatchProxy returns its result instead of running the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class Result {
        public static ChangeQuickRedirect changeQuickRedirect;
        double price;
        String source = "";
        String providerVersion = "";
        /**
         * Stays -1, with hasSchemeVersion false, unless the JSON has a non-null, non-negative
         * "schemeVersion".
         */
        int schemeVersion = -1;
        boolean hasSchemeVersion;

        public boolean hasValidPrice() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1590,
                    new Class[0], boolean.class);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            // Only finite positive prices count, so the zero default, NaN and infinity all read as
            // no price.
            return price > 0d && !Double.isNaN(price) && !Double.isInfinite(price);
        }
    }

    private GromoreHotfixPriceBridge() {
    }

    public static Result getPrice(Object gmAd, String slotId, int expectedSchemeVersion) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{gmAd, slotId, expectedSchemeVersion}, null,
                changeQuickRedirect, true, 1589, new Class[]{Object.class, String.class, int.class}, Result.class);
        if (proxyResult.isSupported) {
            return (Result) proxyResult.result;
        }
        Result result = new Result();
        if (gmAd == null) {
            return result;
        }

        try {
            // Passing false loads the class without running its static initializer; when the class
            // is absent, the silent catch below handles it.
            Class<?> pluginClass = Class.forName(
                    PLUGIN_CLASS,
                    false,
                    GromoreHotfixPriceBridge.class.getClassLoader()
            );
            // A null receiver means get_instance is called as a static method.
            Object plugin = pluginClass.getMethod(GET_INSTANCE_METHOD).invoke(null);
            if (plugin == null) {
                return result;
            }
            Object value = pluginClass
                    .getMethod(GET_PRICE_METHOD, Object.class, String.class, int.class)
                    .invoke(plugin, gmAd, slotId, expectedSchemeVersion);
            // String.valueOf uses toString for a non-String value; empty text means the plugin
            // reported nothing.
            if (value == null || TextUtils.isEmpty(String.valueOf(value))) {
                return result;
            }
            JSONObject json = new JSONObject(String.valueOf(value));
            if (json.has("schemeVersion") && !json.isNull("schemeVersion")) {
                // Given "schemeVersion": "x", optInt yields -1 and hasSchemeVersion stays false;
                // given 2, it yields 2 and true.
                result.schemeVersion = json.optInt("schemeVersion", -1);
                result.hasSchemeVersion = result.schemeVersion >= 0;
            }
            result.price = json.optDouble("price", 0d);
            result.source = json.optString("source", "antifraudReflection");
            result.providerVersion = json.optString("providerVersion", "");
        } catch (ClassNotFoundException | NoSuchMethodException ignored) {
            // Plugin not available: return the empty result.
        } catch (Throwable e) {
            // Failures thrown inside the plugin arrive wrapped in InvocationTargetException and
            // end up here, as do JSON parse errors.
            android.util.Log.w(TAG, "Get antifraud Gromore reflection result error: " + e.getMessage());
        }
        return result;
    }
}
