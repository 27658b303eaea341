/*
 * Forwards the ad SDK's banner load callback to the owning loader's listener. A loaded ad is
 * wrapped in the loader's inner BannerAdItem, bound to the loader's config and slot. Errors pass
 * through unchanged.
 */
package app.ui;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;

public final class BannerLoadListener implements KsLoadManager.BannerAdListener {
    public final BannerAdLoader owner;

    public BannerLoadListener(BannerAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onBannerAdLoad(@Nullable KsBannerAd ksBannerAd) {
        if (ksBannerAd == null) {
            // A success callback that carries no ad is turned into an error with code 80001.
            owner.listener.onError(80001, "load成功，返回为空");
        } else {
            owner.listener.onLoaded(owner.new BannerAdItem(ksBannerAd, owner.config, owner.adSlot), owner.adSlot);
        }
    }

    @Override
    public final void onError(int i, String str) {
        owner.listener.onError(i, str);
    }
}
