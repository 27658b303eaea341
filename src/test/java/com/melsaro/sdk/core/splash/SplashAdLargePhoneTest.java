package com.melsaro.sdk.core.splash;

import com.melsaro.sdk.core.AdViews;

import org.robolectric.annotation.Config;

/** SplashAdTest on a large phone's screen. */
@Config(qualifiers = AdViews.LARGE_PHONE)
public class SplashAdLargePhoneTest extends SplashAdTest {
}
