/*
 * Returns the video height of the owner's KsNativeAd.
 */
package app.ui;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public final class VideoHeightCallable implements Callable {
    public final NativeAdHolder owner;

    public VideoHeightCallable(NativeAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        KsNativeAd ks = this.owner.ksNativeAd;
        // When no ad is set, the result is 0; either way the int is boxed as an Integer.
        return null != ks ? ks.getVideoHeight() : 0;
    }
}
