package app.ui;

import com.bravevan.itf.BYBaseCallBack;

/**
 * Runs when BaseAd2.onAdShowStart's wait ends: an ad still neither exposed nor handled as a
 * render failure counts as one, so its ad is kept for the next load.
 */
public final class ShowLimitEndTask implements BYBaseCallBack {
    public final BaseAd2 ad;

    public ShowLimitEndTask(BaseAd2 ad) {
        this.ad = ad;
    }

    @Override
    public void call() {
        if (!ad.isExposed && !ad.isRendering) {
            BaseAd2.notifyRenderError(ad);
        }
    }
}
