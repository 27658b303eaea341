/*
 * Callbacks of an interstitial ad: loaded, opened, closed and the user leaving the app.
 */
package com.melsaro.sdk.core.interstitial;

import com.melsaro.sdk.core.BaseAdListener;

public interface InterstitialADListener extends BaseAdListener {
    /**
     * The ad has loaded.
     */
    void onADReceive();

    void onADOpened();

    void onADClosed();

    void onADLeftApplication();
}
