// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.ads.interstitial2.UnifiedInterstitialAD: no network, holds no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    public void show(Activity activity) {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void destroy() {
    }
}
