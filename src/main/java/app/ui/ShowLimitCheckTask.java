package app.ui;

import com.solraren.sdk.basic.itf.BYAbsCall;

/**
 * BaseAd2.onAdShowStart's check, polled until the show ends: true once the ad is exposed or its
 * render failure has been handled.
 */
public final class ShowLimitCheckTask implements BYAbsCall<Boolean> {
    public final BaseAd2 ad;

    public ShowLimitCheckTask(BaseAd2 ad) {
        this.ad = ad;
    }

    @Override
    public Boolean getValue() {
        return ad.isExposed || ad.isRendering;
    }
}
