/*
 * Runnable that detaches the video play listener from a banner holder's Kuaishou native ad and
 * then drops the ad reference.
 */
package app.ui;

import com.kwad.sdk.api.KsNativeAd;

public final class AdReleaseTask implements Runnable {
    public final BannerAdLoader.AdHolder owner;

    @Override // java.lang.Runnable
    public final void run() {
        BannerAdLoader.AdHolder adHolder = this.owner;
        KsNativeAd ksNativeAd = adHolder.nativeAd;
        if (ksNativeAd != null) {
            ksNativeAd.setVideoPlayListener(null);
            // Clearing the field makes a second run a no-op because of the null check above.
            adHolder.nativeAd = null;
        }
    }

    public AdReleaseTask(BannerAdLoader.AdHolder adHolder) {
        this.owner = adHolder;
    }
}
