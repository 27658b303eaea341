package app.ui;

/**
 * Keeps the SplashAd object passed in. It declares no callbacks itself.
 */
public final class SplashListenerAdapter implements NotchDetector.SplashCallback {
    public final com.melsaro.sdk.core.splash.SplashAd splashListener;

    public SplashListenerAdapter(com.melsaro.sdk.core.splash.SplashAd splashAd) {
        splashListener = splashAd;
    }
}
