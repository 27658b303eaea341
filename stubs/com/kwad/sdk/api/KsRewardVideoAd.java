// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsRewardVideoAd.
package com.kwad.sdk.api;

public class KsRewardVideoAd extends BaseKSAd {
    public interface RewardAdInteractionListener {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
    }
}
