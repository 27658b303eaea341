/*
 * Forwards banner ad SDK callbacks to a shared AdLoadState.BannerAdHolder. Exposure, click, close
 * and leave-application callbacks each build a SparseArray with AdEventBuilder.putEvent, using a
 * distinct event code, and pass it to the holder's callback. Load outcomes share the holder's
 * reported flag, so only the first of onNoAD or onADReceive reaches the load state's bridge and
 * later calls are ignored.
 */
package app.ui;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public final class BannerAdListener implements UnifiedBannerADListener {
    public final AdLoadState.BannerAdHolder holder;

    public BannerAdListener(AdLoadState.BannerAdHolder bannerAdHolder) {
        this.holder = bannerAdHolder;
    }

    @Override
    public final void onADLeftApplication() {
        AdBridge adBridge = this.holder;
        // With no callback set, the event is dropped and no SparseArray is built.
        if (adBridge.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(1016, sparseArray, -99999987, -99999985, Void.class);
            adBridge.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLoadState.BannerAdHolder ah = this.holder;
        // The reported flag is shared with onADReceive, so a load yields at most one success or
        // failure report.
        if (!ah.reported) {
            ah.reported = true;
            // A null error is reported as code -1 with a fixed fallback message.
            ah.loadState.bridge.reportErrorCode(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
        }
    }

    @Override
    public final void onADExposure() {
        AdBridge adBridge = this.holder;
        if (adBridge.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(1008, sparseArray, -99999987, -99999985, Void.class);
            adBridge.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADClosed() {
        AdBridge adBridge = this.holder;
        if (adBridge.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(1014, sparseArray, -99999987, -99999985, Void.class);
            adBridge.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADClicked() {
        AdBridge adBridge = this.holder;
        if (adBridge.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AdEventBuilder.putEvent(1009, sparseArray, -99999987, -99999985, Void.class);
            adBridge.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADReceive() {
        AdLoadState.BannerAdHolder ah = this.holder;
        if (!ah.reported) {
            ah.reported = true;
            UnifiedBannerView unifiedBannerView = ah.bannerView;
            AdLoadState adLoadState = ah.loadState;
            if (unifiedBannerView != null) {
                // A loaded bridge gets the numeric ECPM, and an interactive one gets the ECPM
                // level instead; if neither holds, nothing is reported here.
                if (adLoadState.bridge.isLoaded()) {
                    int ecpm = ah.bannerView.getECPM();
                    // Non-positive values are clamped to zero, so an ECPM of -1 is reported as 0.0
                    // and 250 as 250.0.
                    ah.reportEcpm(ecpm > 0 ? (double) ecpm : 0.0d);
                } else if (adLoadState.bridge.isInteractive()) {
                    ah.reportMessage(ah.bannerView.getECPMLevel());
                }
            }
            // This runs even when bannerView is null or neither branch reported anything.
            adLoadState.bridge.attachChild(ah, ah.listener);
        }
    }
}
