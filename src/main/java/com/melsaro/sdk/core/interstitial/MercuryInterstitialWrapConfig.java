package com.melsaro.sdk.core.interstitial;

import android.app.Activity;

/**
 * The settings and show calls both interstitial forms (popup and activity) take.
 */
public interface MercuryInterstitialWrapConfig {
    void setAdListener(InterstitialADListener adListener);

    void setMaxSize(int width, int height);

    void setMaterialConorRadius(int radius);

    void setVideoMute(boolean mute);

    void setOrientation(int orientation);

    void isPopupWindow(boolean popup);

    void show();

    void show(Activity activity);

    void destroy();
}
