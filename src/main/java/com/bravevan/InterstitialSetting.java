package com.bravevan;

/**
 * Settings of an interstitial or full-screen placement.
 */
public interface InterstitialSetting extends BaseSetting {
    /**
     * Expected CSJ express view size in dp; 0 leaves it to the SDK.
     */
    float getCsjExpressViewWidth();

    float getCsjExpressViewHeight();
}
