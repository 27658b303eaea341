/*
 * Callbacks of a pre-roll load: onADLoaded receives all the load's ad views as one list, while
 * render failure, exposure and click each name a single view.
 */
package com.melsaro.sdk.core.videopreroll;

import com.melsaro.sdk.util.ADError;

import java.util.List;

/**
 * Events of a pre-roll video ad.
 */
public interface VideoPrerollADListener {
    void onADLoaded(List<VideoPrerollADView> adViews);

    void onADClosed();

    void onNoAD(ADError error);

    void onRenderFail(VideoPrerollADView adView);

    void onADExposure(VideoPrerollADView adView);

    void onADClicked(VideoPrerollADView adView);
}
