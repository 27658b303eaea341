package com.melsaro.sdk.core.videopreroll;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.solraren.sdk.basic.util.BYStringUtil;

import app.ui.NativeAdModel;
import app.ui.PreCacheHelper;
import app.ui.PrerollAdView;
import app.ui.PrerollVideoAd;

/**
 * One pre-roll ad of a load, as handed to VideoPrerollADListener.onADLoaded; PrerollAdView
 * renders and runs it.
 */
public class VideoPrerollADView {
    final NativeAdModel adModel;
    final PrerollAdView impl;
    boolean preCacheVideoAd = true;

    public VideoPrerollADView(Activity activity, NativeAdModel adModel, PrerollVideoAd videoAd, RelativeLayout adLayout,
                              VideoPrerollADListener listener) {
        this.adModel = adModel;
        this.impl = new PrerollAdView(activity, adModel, videoAd, this, adLayout, listener);
    }

    /** Which creative types of a pre-roll are video isn't in the sources: an ad with a video URL plays as a video. */
    public boolean isVideo() {
        return adModel != null && BYStringUtil.isNotEmpty(adModel.videoUrl);
    }

    public void setMediaListener(VideoPrerollMediaListener listener) {
        impl.mediaListener = listener;
    }

    /** Whether prepare caches the video ahead of its turn. */
    public void setPreCacheVideoAd(boolean preCache) {
        this.preCacheVideoAd = preCache;
    }

    /** This ad's place in the load; the last one's end closes the pre-roll. */
    public void setPos(int pos) {
        impl.currentIndex = pos;
    }

    /** Starts caching the video ahead of its turn. */
    public void prepare() {
        if (preCacheVideoAd && isVideo() && impl.cacheProxy != null) {
            PreCacheHelper.submitCacheTask(impl.cacheProxy, adModel.videoUrl, null);
        }
    }

    public void render() {
        impl.render();
    }

    public void destroy() {
        impl.destroy();
    }
}
