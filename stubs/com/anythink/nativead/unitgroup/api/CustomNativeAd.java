// Stand-in for TopOn (AnyThink) SDK class com.anythink.nativead.unitgroup.api.CustomNativeAd (a custom network's native ad; its notify calls report to TopOn, absent here).
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.BaseAd;

public class CustomNativeAd extends BaseAd {
    public void notifyAdClicked() {
    }

    public void notifyAdDislikeClick() {
    }

    public void notifyAdImpression() {
    }
}
