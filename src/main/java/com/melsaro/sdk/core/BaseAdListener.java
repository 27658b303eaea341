package com.melsaro.sdk.core;

import com.melsaro.sdk.util.ADError;

/**
 * Callbacks every ad format's listener shares.
 */
public interface BaseAdListener {
    void onADExposure();

    void onADClicked();

    void onNoAD(ADError error);
}
