package app.ui;

/**
 * Keeps the OooO00o object passed in. It declares no callbacks itself.
 */
public final class SplashListenerAdapter implements SplashAds.SplashCallback {
    public final com.melsaro.sdk.core.splash.OooO00o splashListener;

    public SplashListenerAdapter(com.melsaro.sdk.core.splash.OooO00o splashAd) {
        splashListener = splashAd;
    }
}
