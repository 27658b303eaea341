/*
 * Splash request callbacks: besides caching and failure, success hands over the splash data.
 */
package com.melsaro.sdk.core.splash;

import com.melsaro.sdk.core.letter.itf.MercuryADRequestListener;

public interface MercurySplashRequestListener extends MercuryADRequestListener {
    void onAdSuccess(MercurySplashData splashData);
}
