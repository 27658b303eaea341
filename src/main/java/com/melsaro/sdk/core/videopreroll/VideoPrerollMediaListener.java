/*
 * Video playback callbacks for one pre-roll ad, each naming the VideoPrerollADView concerned; a
 * host attaches them with VideoPrerollADView.setMediaListener.
 */
package com.melsaro.sdk.core.videopreroll;

import com.melsaro.sdk.util.ADError;

/**
 * Video events of one pre-roll ad view.
 */
public interface VideoPrerollMediaListener {
    void onVideoInit(VideoPrerollADView adView);

    void onVideoLoading(VideoPrerollADView adView);

    /**
     * duration in milliseconds.
     */
    void onVideoReady(VideoPrerollADView adView, long duration);

    void onVideoStart(VideoPrerollADView adView);

    void onVideoPause(VideoPrerollADView adView);

    void onVideoComplete(VideoPrerollADView adView);

    /**
     * The failure arrives as an ADError carrying both a numeric code and a message.
     */
    void onVideoError(VideoPrerollADView adView, ADError error);
}
