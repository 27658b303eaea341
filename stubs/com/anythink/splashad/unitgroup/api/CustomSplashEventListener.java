// Stand-in for TopOn (AnyThink) SDK interface com.anythink.splashad.unitgroup.api.CustomSplashEventListener.
package com.anythink.splashad.unitgroup.api;

import com.anythink.core.api.AdError;

public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdShowFail(AdError adError);

    void onSplashAdClicked();

    void onSplashAdDismiss();
}
