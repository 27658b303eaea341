/*
 * Background task that asks the holder's splash ad for its zoom-out bitmap when an ad is set.
 */
package app.ui;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashZoomBitmapTask implements Callable {
    public final AdHolder holder;

    public SplashZoomBitmapTask(AdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override
    public Object call() {
        SplashAD ad = holder.ad;
        if (ad != null) {
            // The bitmap returned here is discarded, a null ad is skipped, and call always yields
            // null.
            ad.getZoomOutBitmap();
        }
        return null;
    }
}
