package com.melsaro.sdk.core.rewardvideo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.melsaro.sdk.core.BaseAbstractAD;
import com.melsaro.sdk.core.model.MercuryAdMaterial;

/**
 * The public rewarded video ad; RewardVideoAD2 does the work.
 */
@Keep
public class RewardVideoAD implements BaseAbstractAD {
    private final RewardVideoAD2 impl;
    /**
     * Whether the video may start with sound. Kept for the host; the ad's own mute setting from
     * the server decides in the reward activity.
     */
    private boolean defaultVolumeEnable = false;

    public RewardVideoAD(Context context, String adId, RewardVideoADListener listener) {
        impl = new RewardVideoAD2(context, adId, listener);
    }

    public void setDefaultVolumeEnable(boolean enable) {
        this.defaultVolumeEnable = enable;
    }

    /**
     * 0 follows the screen, 1 landscape, 2 portrait.
     */
    public void setOrientation(int orientation) {
        impl.orientation = orientation;
    }

    public void setRewardOptions(MercuryRewardOptions options) {
        impl.rewardOptions = options;
    }

    public void loadAD() {
        impl.loadAD();
    }

    public void showAD(Activity activity) {
        impl.show(activity);
    }

    public int getEcpm() {
        return impl.getEcpm();
    }

    @Override
    public void destroy() {
        impl.destroy();
    }

    @Override
    public String getADID() {
        return impl.getADID();
    }

    @Override
    public MercuryAdMaterial getAdMaterial() {
        return impl.getAdMaterial();
    }

    @Override
    public String getSDKInfo() {
        return impl.getSDKInfo();
    }

    @Override
    public long getValidSecond() {
        return impl.getValidSecond();
    }

    @Override
    public boolean isValid() {
        return impl.isValid();
    }

    @Override
    public void loadBiddingAd(String adm) {
        impl.loadBiddingAd(adm);
    }

    @Override
    public void sendLossWin(double price) {
        impl.sendLossWin(price);
    }
}
