/*
 * Guards a one-time move away from a splash screen. jumpToNext may be called many times, and each
 * call logs the current navigated flag. It only reaches AdLauncher.showAd once the application's
 * sdkStarted flag is set. After the first successful pass, navigated makes later calls no-ops,
 * while calls made before the SDK has started return without setting it, so they can be tried
 * again.
 */
package com.jaldeto.rewardmore.ui;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.common.base.BaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ui.AdLauncher;
import app.ui.AnalyticsTracker;
import app.ui.LogUtils;
import app.ui.XorCipher;

public abstract class BaseSplashActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean navigated = false;

    public final static String TAG = XorCipher.xorTransform("", "")
            .equals(XorCipher.xorTransform("", "")) ? XorCipher.xorTransform("", "")
            : "BaseSplashActivity";

    public final void jumpToNext() {
        // When PatchProxy reports the call as supported, the whole body is skipped, including the
        // analytics event below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4749, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AnalyticsTracker.trackEvent(
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", "") + navigated
        );

        if (navigated) {
            return;
        }

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4751, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean sdkStarted = IdiomApp.instance.sdkStarted;
        if (!sdkStarted) {
            AnalyticsTracker.trackEvent(XorCipher.xorTransform("", ""), XorCipher.xorTransform("",
                    ""));
            if (LogUtils.enabled) {
                LogUtils.log(TAG, XorCipher.xorTransform("",
                        ""));
            }
            return;
        }
        // Set before the ad is launched so that any later call stops at the navigated check above.
        navigated = true;

        AnalyticsTracker.trackPage(XorCipher.xorTransform("", ""));

        LogUtils.log(TAG, XorCipher.xorTransform("",
                "") + PreferManager.isLoginSuccess() + XorCipher.xorTransform("", "") + IdiomApp.instance.sdkStarted);

        AdLauncher.showAd(BaseSplashActivity.this, XorCipher.xorTransform("", ""));

        AnalyticsTracker.trackPage(XorCipher.xorTransform("", ""));
    }
}
