/*
 * Callback whose call() destroys the reward video ad handed to its constructor; each call repeats
 * the destroy.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.core.rewardvideo.RewardVideoAD2;

public final class AdDestroyCallback implements BYBaseCallBack {
    public final RewardVideoAD2 rewardAd;

    public AdDestroyCallback(RewardVideoAD2 rewardVideoAd) {
        this.rewardAd = rewardVideoAd;
    }

    @Override
    public void call() {
        this.rewardAd.destroy();
    }
}
