package app.ui;

import com.kwad.sdk.api.BaseKSAd;

/**
 * The loaded ad of a Kuaishou adapter of the mediation, whose code is not in the first commit;
 * LlsidFetcher reads its llsid.
 */
public final class KsAdHolder {
    public BaseKSAd ksAd;
}
