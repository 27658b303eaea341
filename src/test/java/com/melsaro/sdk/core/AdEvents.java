package com.melsaro.sdk.core;

import com.melsaro.sdk.core.banner.BannerADListener;
import com.melsaro.sdk.core.interstitial.InterstitialADListener;
import com.melsaro.sdk.core.nativ.NativeADData;
import com.melsaro.sdk.core.nativ.NativeADEventListener;
import com.melsaro.sdk.core.nativ.NativeADListener;
import com.melsaro.sdk.core.nativ.NativeADMediaListener;
import com.melsaro.sdk.core.nativ.NativeExpressADListener;
import com.melsaro.sdk.core.nativ.NativeExpressADView;
import com.melsaro.sdk.core.videopreroll.VideoPrerollADListener;
import com.melsaro.sdk.core.videopreroll.VideoPrerollADView;
import com.melsaro.sdk.core.videopreroll.VideoPrerollMediaListener;
import com.melsaro.sdk.core.rewardvideo.RewardVideoADListener;
import com.melsaro.sdk.util.ADError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What an ad's listener hears, in order (its toString lists it). */
public final class AdEvents implements InterstitialADListener, BannerADListener, NativeExpressADListener,
        VideoPrerollMediaListener, RewardVideoADListener, NativeADEventListener, NativeADMediaListener {
    public final List<String> heard = new CopyOnWriteArrayList<>();
    /** The template ads the last load handed over, for the host to add and render. */
    public final List<NativeExpressADView> expressAds = new CopyOnWriteArrayList<>();
    /** The self-rendered ads the last load handed over, for the host to bind. */
    public final List<NativeADData> nativeAds = new CopyOnWriteArrayList<>();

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
    public void onADLoaded(List<NativeExpressADView> adList) {
        heard.add("loaded");
        expressAds.addAll(adList);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        heard.add("rendered");
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        heard.add("render failed");
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        onADExposure();
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        onADClicked();
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        onADClosed();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        onADLeftApplication();
    }

    @Override
    public void onVideoInit(VideoPrerollADView adView) {
        heard.add("video init");
    }

    @Override
    public void onVideoLoading(VideoPrerollADView adView) {
        heard.add("video loading");
    }

    @Override
    public void onVideoReady(VideoPrerollADView adView, long duration) {
        heard.add("video ready");
    }

    @Override
    public void onVideoStart(VideoPrerollADView adView) {
        heard.add("video start");
    }

    @Override
    public void onVideoPause(VideoPrerollADView adView) {
        heard.add("video pause");
    }

    @Override
    public void onVideoComplete(VideoPrerollADView adView) {
        heard.add("video complete");
    }

    @Override
    public void onVideoError(VideoPrerollADView adView, ADError error) {
        heard.add("video error " + error.code);
    }

    /** A pre-roll ad's listener that records here too (its onADLoaded can't share this class with the template ad's). */
    public VideoPrerollADListener prerollListener() {
        return new VideoPrerollADListener() {
            @Override
            public void onADLoaded(List<VideoPrerollADView> adViews) {
                heard.add("loaded");
            }

            @Override
            public void onADClosed() {
                AdEvents.this.onADClosed();
            }

            @Override
            public void onNoAD(ADError error) {
                AdEvents.this.onNoAD(error);
            }

            @Override
            public void onRenderFail(VideoPrerollADView adView) {
                heard.add("render failed");
            }

            @Override
            public void onADExposure(VideoPrerollADView adView) {
                AdEvents.this.onADExposure();
            }

            @Override
            public void onADClicked(VideoPrerollADView adView) {
                AdEvents.this.onADClicked();
            }
        };
    }

    /** A self-rendered native ad's load listener that records here too (its onADLoaded takes a raw list). */
    public NativeADListener nativeListener() {
        return new NativeADListener() {
            @Override
            public void onADLoaded(List adList) {
                heard.add("loaded");
                for (Object ad : adList) {
                    nativeAds.add((NativeADData) ad);
                }
            }

            @Override
            public void onNoAD(ADError error) {
                AdEvents.this.onNoAD(error);
            }
        };
    }

    @Override
    public void onADExposed() {
        onADExposure();
    }

    @Override
    public void onADError(ADError error) {
        heard.add("error " + error.code);
    }

    @Override
    public void onVideoInit() {
        heard.add("video init");
    }

    @Override
    public void onVideoLoading() {
        heard.add("video loading");
    }

    @Override
    public void onVideoReady() {
        heard.add("video ready");
    }

    @Override
    public void onVideoLoaded(int duration) {
        heard.add("video loaded");
    }

    @Override
    public void onVideoStart() {
        heard.add("video start");
    }

    @Override
    public void onVideoPause() {
        heard.add("video pause");
    }

    @Override
    public void onVideoResume() {
        heard.add("video resume");
    }

    @Override
    public void onVideoCompleted() {
        heard.add("video complete");
    }

    @Override
    public void onVideoError(ADError error) {
        heard.add("video error " + error.code);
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
