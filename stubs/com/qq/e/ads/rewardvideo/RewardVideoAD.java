// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.ads.rewardvideo.RewardVideoAD: no network, holds no ad.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {
    public void showAD(Activity activity) {
    }
}
