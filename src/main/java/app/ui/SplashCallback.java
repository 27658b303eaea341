/*
 * Callback that, when called, passes its stored SplashAd to the static SplashAd.handleAdClick
 * method.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.core.splash.SplashAd;

public final class SplashCallback implements BYBaseCallBack {
    public final SplashAd splashAd;

    public SplashCallback(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override public void call() {
        SplashAd.handleAdClick(splashAd);
    }
}
