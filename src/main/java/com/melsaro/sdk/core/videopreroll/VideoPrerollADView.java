package com.melsaro.sdk.core.videopreroll;

/**
 * One pre-roll ad of a load, as handed to VideoPrerollADListener.onADLoaded. Its members come
 * with the pre-roll format's own files (PrerollVideoAd, PrerollAdView).
 */
public class VideoPrerollADView {
}
