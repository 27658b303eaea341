/*
 * Holds access to the app-wide AppConfig kept in IdiomApp and pushes its ad settings into the ad
 * SDK. mergeRemoteConfig serializes the current config to JSON and overlays a remote JSON string
 * on it with deepMerge. It then parses the result back into IdiomApp.appConfig and calls
 * applyAdConfig, which reads the config through getConfig and so sees the merged value. An
 * exception anywhere in the merge is caught and swallowed; if it happens before the assignment,
 * the previous config stays in place.
 */
package app.ui;

import android.app.Application;
import android.text.TextUtils;

import com.bravevan.AdvanceConfig;
import com.bravevan.AdvanceSDK;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

public final class AppSettings {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
    }

    /**
     * No null check happens here, so callers get null while IdiomApp.instance is unset.
     */
    public static Application getApplication() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2499, new Class[0], Application.class);
        if (proxy.isSupported) {
            return (Application) proxy.result;
        }
        Application app = IdiomApp.instance;
        return app;
    }

    /**
     * Returns without change for a null or empty string, or when no current config exists to merge
     * onto.
     */
    public static void mergeRemoteConfig(String remoteDynamicConfig) {
        if (PatchProxy.proxy(new Object[]{remoteDynamicConfig}, null, AppSettings.changeQuickRedirect, true, 2502, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(remoteDynamicConfig)) {
            return;
        }
        AppConfig current = getConfig();
        if (current == null) {
            return;
        }
        try {
            String currentJson = JsonUtils.toJson(current);
            JsonObject localObj = JsonParser.parseString(currentJson).getAsJsonObject();
            // Both strings must parse to JSON objects; otherwise parseString or getAsJsonObject
            // throws and the catch below swallows it.
            JsonObject remoteObj = JsonParser.parseString(remoteDynamicConfig).getAsJsonObject();

            // Perform Deep Merge
            deepMerge(localObj, remoteObj);

            // Deserialize
            AppConfig newConfig = (AppConfig) JsonUtils.fromJson(localObj.toString(), AppConfig.class);
            // A null result keeps the old config, and applyAdConfig below still runs against that
            // old config.
            if (newConfig != null) {
                IdiomApp.appConfig = newConfig;
            } else {
                ChangeQuickRedirect changeQuickRedirect = IdiomApp.changeQuickRedirect;
            }

            applyAdConfig(XorCipher.xorTransform("", ""));
        } catch (Exception e) {
            XorCipher.xorTransform("", "");
            ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
        }
    }

    public static AppConfig getConfig() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2498, new Class[0], AppConfig.class);
        if (proxy.isSupported) {
            return (AppConfig) proxy.result;
        }
        AppConfig appConfig = IdiomApp.appConfig;
        return appConfig;
    }

    /**
     * Changes target in place. Example: target {"a":{"x":1,"y":2}} merged with source
     * {"a":{"y":3},"b":4} becomes {"a":{"x":1,"y":3},"b":4}.
     */
    public static void deepMerge(JsonObject target, JsonObject source) {
        if (PatchProxy.proxy(new Object[]{target, source}, null, changeQuickRedirect, true, 2503, new Class[]{JsonObject.class, JsonObject.class}, Void.TYPE).isSupported) {
            return;
        }
        for (Map.Entry<String, JsonElement> entrySet : source.entrySet()) {
            String key = entrySet.getKey();
            JsonElement sourceValue = entrySet.getValue();
            // Recurses only when both sides hold objects. Otherwise the source value replaces the
            // target's, so arrays and primitives are overwritten rather than combined, and an
            // object replaces a non-object.
            if (sourceValue != null && sourceValue.isJsonObject() && target.has(key) && target.get(key).isJsonObject()) {
                JsonObject targetChild = target.getAsJsonObject(key);
                deepMerge(targetChild, sourceValue.getAsJsonObject());
            } else {
                target.add(key, sourceValue);
            }
        }
    }

    /**
     * Makes no SDK calls when IdiomApp.isPersonalized() is false or no config exists.
     */
    public static void applyAdConfig(String tail) {
        if (PatchProxy.proxy(new Object[]{tail}, null, AppSettings.changeQuickRedirect, true, 2501, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!IdiomApp.isPersonalized()) {
            XorCipher.xorTransform("", "");
            XorCipher.xorTransform("", "");
            ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
            return;
        }
        AppConfig cfg = getConfig();
        if (cfg == null) {
            XorCipher.xorTransform("", "");
            XorCipher.xorTransform("", "");
            ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
            return;
        }
        AdvanceSDK.blackChannel(cfg.getExtraList());

        // Without a reuse config, reuse is off and the ratio falls back to 0.2; with one, both
        // values come from it.
        boolean enableAdReuse = cfg.getAdReuseConfig() != null && cfg.getAdReuseConfig().isEnabled();
        float adReusePriceRatio = cfg.getAdReuseConfig() != null ? cfg.getAdReuseConfig().getRatio() : 0.2f;

        AdvanceConfig.getInstance()
                .setEnableAdReuse(enableAdReuse)
                .setAdReusePriceRatio(adReusePriceRatio);

        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        cfg.getExtraList().toString().replace(" ", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        ChangeQuickRedirect changeQuickRedirect = LogUtils.changeQuickRedirect;
    }
}
