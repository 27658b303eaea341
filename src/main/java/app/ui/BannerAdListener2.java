/*
 * Turns banner ad click, show and close callbacks into SparseArray events, which go to the
 * attached BannerAdItem's event handler; show errors are only logged.
 */
package app.ui;

import android.util.SparseArray;

import com.kwad.sdk.api.KsBannerAd;

public final class BannerAdListener2 implements KsBannerAd.BannerAdInteractionListener {

    public final BannerAdLoader.BannerAdItem callback;

    public BannerAdListener2(final BannerAdLoader.BannerAdItem bannerAdItem) {
        callback = bannerAdItem;
    }

    @Override
    public void onAdClicked() {
        // Each callback does nothing while no handler is attached, so events fired before one is
        // set are dropped.
        if (callback.eventHandler == null) {
            return;
        }

        SparseArray event = new SparseArray<>();
        // Only the event code differs between callbacks: 1009 for a click, 1008 for a show and
        // 1014 for a close.
        AdEventBuilder.buildEvent(1009, event, -99999987, -99999985, Void.class);
        callback.eventHandler.apply(event);
    }

    @Override
    public void onAdClose() {
        if (callback.eventHandler == null) {
            return;
        }

        SparseArray event = new SparseArray<>();
        AdEventBuilder.buildEvent(1014, event, -99999987, -99999985, Void.class);
        callback.eventHandler.apply(event);
    }

    @Override
    public void onAdShow() {
        if (callback.eventHandler == null) {
            return;
        }

        SparseArray event = new SparseArray<>();
        AdEventBuilder.buildEvent(1008, event, -99999987, -99999985, Void.class);
        callback.eventHandler.apply(event);
    }

    @Override
    public void onAdShowError(int code, String extra) {
        // Show errors reach only the log, not the event handler.
        LogUtils.log("ksBanner", "onAdShowError code: " + code + " msg: " + extra);
    }


}
