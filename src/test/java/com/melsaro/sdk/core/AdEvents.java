package com.melsaro.sdk.core;

import com.melsaro.sdk.core.banner.BannerADListener;
import com.melsaro.sdk.core.interstitial.InterstitialADListener;
import com.melsaro.sdk.core.rewardvideo.RewardVideoADListener;
import com.melsaro.sdk.util.ADError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What an ad's listener hears, in order (its toString lists it). */
public final class AdEvents implements InterstitialADListener, BannerADListener, RewardVideoADListener {
    public final List<String> heard = new CopyOnWriteArrayList<>();

    @Override
    public void onADReceive() {
        heard.add("receive");
    }

    @Override
    public void onADReceived() {
        heard.add("received");
    }

    @Override
    public void onADOpened() {
        heard.add("opened");
    }

    @Override
    public void onADClosed() {
        heard.add("closed");
    }

    @Override
    public void onADLeftApplication() {
        heard.add("left");
    }

    @Override
    public void onADExposure() {
        heard.add("exposure");
    }

    @Override
    public void onADClicked() {
        heard.add("clicked");
    }

    @Override
    public void onNoAD(ADError error) {
        heard.add("noad " + error.code);
    }

    @Override
    public void onADLoad() {
        heard.add("load");
    }

    @Override
    public void onVideoCached() {
        heard.add("cached");
    }

    @Override
    public void onADShow() {
        heard.add("show");
    }

    @Override
    public void onReward() {
        heard.add("reward");
    }

    @Override
    public void onVideoComplete() {
        heard.add("complete");
    }

    @Override
    public void onADClose() {
        heard.add("close");
    }

    @Override
    public String toString() {
        return heard.toString();
    }
}
