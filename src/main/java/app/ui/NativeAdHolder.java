package app.ui;

import com.kwad.sdk.api.KsNativeAd;

/**
 * The loaded ad of the mediation's Kuaishou native adapter, whose code is not in the first commit;
 * VideoHeightCallable reads it.
 */
public final class NativeAdHolder {
    public KsNativeAd ksNativeAd;
}
