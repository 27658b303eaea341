/*
 * Splash render callbacks: besides render success or failure, the click with its jump information,
 * the end of the countdown, and skip.
 */
package com.melsaro.sdk.core.splash;

import com.melsaro.sdk.core.letter.itf.MercuryADRenderListener;
import com.melsaro.sdk.core.model.ADClickJumpInf;

public interface MercurySplashRenderListener extends MercuryADRenderListener {
    void onClicked(ADClickJumpInf jumpInf);

    /**
     * The countdown has run out.
     */
    void onCountDown();

    void onSkip();
}
