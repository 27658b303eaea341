/*
 * Runnable that logs the teardown and, when the holder still has a full-screen video ad, detaches
 * its interaction listener and drops the reference.
 */
package app.ui;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public final class ClearAdRunnable implements Runnable {
    public final KsFullVideoLoader.AdHolder owner;

    public ClearAdRunnable(KsFullVideoLoader.AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        KsFullVideoLoader.AdHolder holder = owner;
        LogUtils.log("TMe", "ks_KsFullVideoLoader onDestroy");
        KsFullScreenVideoAd ad = holder.fullScreenVideoAd;
        // With no ad held, only the log line runs.
        if (ad != null) {
            ad.setFullScreenVideoAdInteractionListener(null);
            holder.fullScreenVideoAd = null;
        }
    }
}
