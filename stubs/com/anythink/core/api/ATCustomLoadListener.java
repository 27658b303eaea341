// Stand-in for TopOn (AnyThink) SDK interface com.anythink.core.api.ATCustomLoadListener.
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded(BaseAd... baseAds);

    void onAdLoadError(String errorCode, String errorMsg);
}
