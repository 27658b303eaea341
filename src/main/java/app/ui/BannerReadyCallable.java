/*
 * Reports whether the holder's banner view exists and is valid. It returns 2 if so and 4
 * otherwise, including when no view is set.
 */
package app.ui;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerReadyCallable implements Callable {
    public final AdLoadState.BannerAdHolder owner;

    public BannerReadyCallable(AdLoadState.BannerAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        UnifiedBannerView bannerView = owner.bannerView;
        if (bannerView != null && bannerView.isValid()) return 2;
        return 4;
    }
}
