/*
 * Callback handed to BannerAdView's AdPreloader; invoke discards the value it receives.
 */
package com.melsaro.sdk.core.banner;

import com.bravevan.itf.BYAbsCallBack;

/**
 * 忽略async异步方法返回值
 */
public final class IgnoreResultCallBack implements BYAbsCallBack {
    @Override
    public final void invoke(Object t) {
        Integer renderType = (Integer) t;
    }
}
