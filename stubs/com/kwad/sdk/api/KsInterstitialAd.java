// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsInterstitialAd.
package com.kwad.sdk.api;

public class KsInterstitialAd extends BaseKSAd {
    public interface AdInteractionListener {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
    }
}
