package app.ui;

import com.melsaro.sdk.core.splash.SplashAd;

/**
 * Runnable that asks the stored splash ad to render its view when run.
 */
public final class SplashDismissTask implements Runnable {
    public final SplashAd splash;

    public SplashDismissTask(SplashAd splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.renderAdView();
    }
}
