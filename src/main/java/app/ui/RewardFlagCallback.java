package app.ui;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.melsaro.sdk.core.rewardvideo.OooO00o;

/**
 * Each call sets a boolean flag on the held rewardAd to true. Repeated calls leave it true.
 */
public final class RewardFlagCallback implements BYBaseCallBack {
    public final OooO00o rewardAd;

    public RewardFlagCallback(OooO00o rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void call() {
        this.rewardAd.厖毿褸涙艔淶嬉殟恇凛场 = true;
    }
}
