// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.ads.interstitial2.UnifiedInterstitialAD: no network, holds no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

public class UnifiedInterstitialAD {
    public void showFullScreenAD(Activity activity) {
    }

    public void destroy() {
    }
}
