/*
 * Removes the interaction listener from the interstitial ad in a shared holder, then drops the
 * holder's reference to that ad.
 */
package app.ui;

import com.kwad.sdk.api.KsInterstitialAd;

public final class ClearAdListenerTask implements Runnable {

    public final KsInterstitialAdLoader.AdHolder holder;

    public ClearAdListenerTask(KsInterstitialAdLoader.AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        KsInterstitialAdLoader.AdHolder interstitialAd = this.holder;
        KsInterstitialAd ad = interstitialAd.interstitialAd;
        // A null ad means it was already cleared, so running the task again does nothing.
        if (ad != null) {
            ad.setAdInteractionListener(null);
            interstitialAd.interstitialAd = null;
        }
    }
}
