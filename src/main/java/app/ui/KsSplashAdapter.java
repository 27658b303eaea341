package app.ui;

import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * The mediation's Kuaishou splash adapter. Its load code is not in the first commit; only the tasks
 * made from its lambdas are (SplashAdAttacher, SplashStatusCallable, SplashInteractionListener).
 */
public final class KsSplashAdapter {

    /** The loaded splash ad. */
    public static final class AdSessionHolder {
        public KsSplashScreenAd splashAd;
    }
}
