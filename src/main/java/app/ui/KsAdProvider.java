package app.ui;

import com.kwad.sdk.api.BaseKSAd;

/**
 * A Kuaishou adapter of the mediation. Its code is not in the first commit; only AdSessionIdCallable,
 * made from its llsid lambda, is, with the member it uses.
 */
public final class KsAdProvider {

    /** The loaded ad. */
    public static final class AdSessionHolder {
        public BaseKSAd ad;
    }
}
