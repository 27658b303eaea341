package com.melsaro.sdk.core.rewardvideo;

import com.melsaro.sdk.core.AdViews;

import org.robolectric.annotation.Config;

/** RewardVideoAdTest on a large phone's screen. */
@Config(qualifiers = AdViews.LARGE_PHONE)
public class RewardVideoAdLargePhoneTest extends RewardVideoAdTest {
}
