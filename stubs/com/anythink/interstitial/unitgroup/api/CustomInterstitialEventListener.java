// Stand-in for TopOn (AnyThink) SDK interface com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener.
package com.anythink.interstitial.unitgroup.api;

public interface CustomInterstitialEventListener {
    void onInterstitialAdClicked();

    void onInterstitialAdShow();

    void onInterstitialAdClose();
}
