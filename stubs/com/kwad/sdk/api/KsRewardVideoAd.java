// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsRewardVideoAd.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends BaseKSAd {
    public interface RewardAdInteractionListener {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
    }

    /** Shows the video; the stand-in has none to show. */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
    }
}
