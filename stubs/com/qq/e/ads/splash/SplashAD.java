// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.ads.splash.SplashAD: no network, holds no ad.
package com.qq.e.ads.splash;

import android.graphics.Bitmap;

public class SplashAD {
    public Bitmap getZoomOutBitmap() {
        return null;
    }
}
