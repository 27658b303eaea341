package com.melsaro.sdk.core.videopreroll;

import com.melsaro.sdk.core.AdViews;

import org.robolectric.annotation.Config;

/** VideoPrerollAdTest on a large phone's screen. */
@Config(qualifiers = AdViews.LARGE_PHONE)
public class VideoPrerollAdLargePhoneTest extends VideoPrerollAdTest {
}
