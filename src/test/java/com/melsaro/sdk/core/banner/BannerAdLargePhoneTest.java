package com.melsaro.sdk.core.banner;

import com.melsaro.sdk.core.AdViews;

import org.robolectric.annotation.Config;

/** BannerAdTest on a large phone's screen. */
@Config(qualifiers = AdViews.LARGE_PHONE)
public class BannerAdLargePhoneTest extends BannerAdTest {
}
