package app.ui;

import com.kwad.sdk.api.KsRewardVideoAd;

/** Detaches the listener from the held reward video ad and drops the reference. */
public final class RewardAdReleaser implements Runnable {

    public final ResourceLoader2.RewardAdHolder adHolder;

    @Override
    public final void run() {
        ResourceLoader2.RewardAdHolder holder = adHolder;
        KsRewardVideoAd ad = holder.rewardAd;
        if (ad != null) {
            ad.setRewardAdInteractionListener(null);
            holder.rewardAd = null;
        }
    }

    public RewardAdReleaser(ResourceLoader2.RewardAdHolder holder) {
        this.adHolder = holder;
    }
}
