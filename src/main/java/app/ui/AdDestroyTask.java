/*
 * Runnable that releases its owner's interstitial ad: it destroys the ad if one is set and clears
 * the reference, so later runs do nothing.
 */
package app.ui;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class AdDestroyTask implements Runnable {
        public final WinNotifyHost owner;

        @Override
        public final void run() {
            WinNotifyHost ad = this.owner;
            UnifiedInterstitialAD interstitialAd = ad.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.destroy();
                ad.interstitialAd = null;
            }
        }

        public AdDestroyTask(WinNotifyHost ad) {
            this.owner = ad;
        }
    }
