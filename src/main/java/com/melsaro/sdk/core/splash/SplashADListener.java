/*
 * Callbacks a splash ad sends its host: when it is shown, on each countdown tick, and when it is
 * dismissed.
 */
package com.melsaro.sdk.core.splash;

import com.melsaro.sdk.core.BaseAdListener;

public interface SplashADListener extends BaseAdListener {
    void onADPresent();

    /**
     * Milliseconds left on the countdown.
     */
    void onADTick(long millisUntilFinished);

    void onADDismissed();
}
