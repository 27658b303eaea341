package app.ui;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * The mediation's GDT interstitial adapter. Its load code is not in the first commit; only the tasks
 * made from its lambdas are (AdValidityChecker2, RequestIdCallable4, ShowAdRunnable).
 */
public final class AdWrapper {
    public UnifiedInterstitialAD ad;
}
