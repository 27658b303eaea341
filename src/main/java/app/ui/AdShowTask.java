/*
 * Runnable that shows the owner's unified interstitial ad full screen in the stored activity, and
 * does nothing if no ad is set.
 */
package app.ui;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class AdShowTask implements Runnable {
    public final Activity activity;
    public final WinNotifyHost owner;

    public AdShowTask(WinNotifyHost owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The ad is read when the task runs, not when it is built, so an ad assigned after posting
        // is still shown.
        UnifiedInterstitialAD ad = owner.interstitialAd;
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
    }
}
