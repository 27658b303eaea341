// Stand-in for TopOn (AnyThink) SDK interface com.anythink.banner.unitgroup.api.CustomBannerEventListener.
package com.anythink.banner.unitgroup.api;

public interface CustomBannerEventListener {
    void onBannerAdClicked();

    void onBannerAdShow();

    void onBannerAdClose();
}
