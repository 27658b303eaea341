// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.ads.splash.SplashAD: no network, holds no ad.
package com.qq.e.ads.splash;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
    public void showAd(ViewGroup container) {
    }

    public void showFullScreenAd(ViewGroup container) {
    }

    public Bitmap getZoomOutBitmap() {
        return null;
    }
}
