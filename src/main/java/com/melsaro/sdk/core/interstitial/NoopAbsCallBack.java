/*
 * Callback that ignores its integer result, used when starting material caching.
 */
package com.melsaro.sdk.core.interstitial;

import com.bravevan.itf.BYAbsCallBack;

public final class NoopAbsCallBack implements BYAbsCallBack<Integer> {
    @Override
    public void invoke(Integer sizeLoadFailed) {
    }
}
