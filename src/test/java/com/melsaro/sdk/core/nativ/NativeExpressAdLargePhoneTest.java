package com.melsaro.sdk.core.nativ;

import com.melsaro.sdk.core.AdViews;

import org.robolectric.annotation.Config;

/** NativeExpressAdTest on a large phone's screen. */
@Config(qualifiers = AdViews.LARGE_PHONE)
public class NativeExpressAdLargePhoneTest extends NativeExpressAdTest {
}
