// Stand-in for TopOn (AnyThink) SDK interface com.anythink.core.api.ATBiddingListener.
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd baseAd);
}
