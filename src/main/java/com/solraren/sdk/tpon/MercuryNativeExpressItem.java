package com.solraren.sdk.tpon;

import android.view.View;

import androidx.annotation.Keep;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.melsaro.sdk.core.nativ.NativeExpressADView;

/**
 * One Mercury template native ad as AnyThink sees it: an express ad whose view is the Mercury
 * ad view. The adapter reports its impression, click and close through it.
 */
@Keep
public class MercuryNativeExpressItem extends CustomNativeAd {
    private final NativeExpressADView adView;

    public MercuryNativeExpressItem(NativeExpressADView adView) {
        this.adView = adView;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public View getAdMediaView(Object... args) {
        return adView;
    }
}
