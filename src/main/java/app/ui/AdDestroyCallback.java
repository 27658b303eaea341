package app.ui;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.melsaro.sdk.core.rewardvideo.OooO00o;

public final class AdDestroyCallback implements BYBaseCallBack {
    public final OooO00o rewardAd;

    public AdDestroyCallback(OooO00o rewardVideoAd) {
        this.rewardAd = rewardVideoAd;
    }

    @Override
    public void call() {
        this.rewardAd.destroy();
    }
}
