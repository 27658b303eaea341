package com.melsaro.sdk.core.interstitial;

import com.melsaro.sdk.core.AdViews;

import org.robolectric.annotation.Config;

/** InterstitialAdTest on a large phone's screen. */
@Config(qualifiers = AdViews.LARGE_PHONE)
public class InterstitialAdLargePhoneTest extends InterstitialAdTest {
}
