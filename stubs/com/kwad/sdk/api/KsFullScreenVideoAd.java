// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsFullScreenVideoAd: no network, holds no ad.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd extends BaseKSAd {
    public interface FullScreenVideoAdInteractionListener {
    }

    public boolean isAdEnable() {
        return false;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
    }
}
