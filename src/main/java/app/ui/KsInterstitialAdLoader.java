package app.ui;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * The mediation's Kuaishou interstitial adapter. Its load and show code is not in the first commit;
 * only ClearAdListenerTask, made from its destroy lambda, is, with the member it uses.
 */
public final class KsInterstitialAdLoader {

    /** The loaded ad. */
    public static final class AdHolder {
        public KsInterstitialAd interstitialAd;
    }
}
