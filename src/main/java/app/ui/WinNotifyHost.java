package app.ui;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * The mediation's GDT full-screen interstitial adapter. Its load code is not in the first commit;
 * only the tasks made from its lambdas are (AdShowTask, AdDestroyTask, LossNotifyTask,
 * WinNotifyRunnable), with the members they use.
 */
public final class WinNotifyHost {
    public UnifiedInterstitialAD interstitialAd;
    public double bidPrice;

    /** The winning price sent with the win notification. */
    public double getNotifyId() {
        return bidPrice;
    }
}
