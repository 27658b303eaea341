package app.ui;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * The mediation's Kuaishou full-screen video adapter ("ks_KsFullVideoLoader"). Its load and show
 * code is not in the first commit; only the tasks made from its lambdas are (KsFullVideoReadyCheck,
 * KsLlsidFetcher, ClearAdRunnable), with the members they use.
 */
public final class KsFullVideoLoader {

    /** The loaded ad. */
    public static final class AdHolder {
        public KsFullScreenVideoAd fullScreenVideoAd;
    }
}
