package com.melsaro.sdk.core.nativ;

import com.melsaro.sdk.util.ADError;

/**
 * Events of a self-rendered native ad.
 */
public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(ADError error);
}
