/*
 * Callback that, when called, sets alreadyShown on the held RewardVideoAD2, marking that ad as
 * already shown.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.core.rewardvideo.RewardVideoAD2;

public final class RewardFlagCallback implements BYBaseCallBack {
    public final RewardVideoAD2 rewardAd;

    public RewardFlagCallback(RewardVideoAD2 rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void call() {
        this.rewardAd.alreadyShown = true;
    }
}
