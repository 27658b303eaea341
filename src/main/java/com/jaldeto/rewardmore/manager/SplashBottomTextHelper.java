/*
 * Builds a short text from the device id for the splash screen's bottom line, and returns an empty
 * string when there is no id or the lookup throws.
 */
package com.jaldeto.rewardmore.manager;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.Assertions;
import app.ui.DeviceIdHelper;
import app.ui.StringDecoder;

public final class SplashBottomTextHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared instance that the private constructor keeps single, although getDisplayText is static
     * and needs no instance.
     */
    public static final SplashBottomTextHelper INSTANCE = new SplashBottomTextHelper();

    private SplashBottomTextHelper() {
    }

    public static final String getDisplayText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4223, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            // The id comes from DeviceIdHelper, with the application instance passed as context.
            String orCreateId = DeviceIdHelper.getOrCreateId(IdiomApp.instance);
            if ((orCreateId == null || orCreateId.length() == 0)) {
                return "";
            }
            // Only the first six characters of the id are shown
            if (orCreateId.length() > 6) {
                StringDecoder.decode("", "");
                // Example: an id of "a1b2c3d4" becomes "a1b2c3", while ids of six characters or
                // fewer are kept whole before the decoded prefix is added.
                orCreateId = orCreateId.substring(0, 6);
                Assertions.checkExpressionValueIsNotNull(orCreateId, StringDecoder.decode("", ""));
            } else {
                StringDecoder.decode("", "");
            }
            return (StringDecoder.decode("", "") + orCreateId);
        } catch (Exception unused) {
            return "";
        }
    }
}
