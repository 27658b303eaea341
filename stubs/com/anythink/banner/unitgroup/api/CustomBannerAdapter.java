// Stand-in for TopOn (AnyThink) SDK class com.anythink.banner.unitgroup.api.CustomBannerAdapter.
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    protected CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    public abstract boolean isAdReady();
}
