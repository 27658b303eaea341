// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsNativeAd: an ad without media.
package com.kwad.sdk.api;

public class KsNativeAd extends BaseKSAd {
    public interface VideoPlayListener {
    }

    public int getVideoHeight() {
        return 0;
    }

    public void reportAdVideoPlayStart() {
    }

    public void reportAdVideoPlayEnd() {
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
    }
}
