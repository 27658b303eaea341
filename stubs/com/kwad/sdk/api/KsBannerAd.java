// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsBannerAd.
package com.kwad.sdk.api;

public class KsBannerAd extends BaseKSAd {
    public interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();

        void onAdShowError(int code, String extra);
    }
}
