package com.melsaro.sdk.core.nativ;

import com.melsaro.sdk.util.ADError;

/**
 * Video events of a self-rendered native ad.
 */
public interface NativeADMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    /**
     * The video's duration in milliseconds.
     */
    void onVideoLoaded(int duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(ADError error);
}
