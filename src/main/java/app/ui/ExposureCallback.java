package app.ui;

import com.bravevan.itf.BYBaseCallBack;

/**
 * Runs on the main thread once a pre-roll ad's exposure has been reported: its listener hears of
 * the exposure, unless the ad is gone by then.
 */
public final class ExposureCallback implements BYBaseCallBack {
    public final PrerollAdView adView;

    public ExposureCallback(PrerollAdView adView) {
        this.adView = adView;
    }

    @Override
    public void call() {
        if (adView.adListener != null && !adView.destroyed) {
            adView.adListener.onADExposure(adView.adView);
        }
    }
}
