package com.melsaro.sdk.core.nativ;

import com.melsaro.sdk.util.ADError;

import java.util.List;

/**
 * Result of loading self-rendered native ads.
 */
public interface NativeADListener {
    void onADLoaded(List adList);

    void onNoAD(ADError error);
}
