/*
 * Abstract ad loader that installs a bidding callback when it is constructed. When a bid result
 * arrives, it marks itself loaded, updates its show info and hands the advertiser name to the
 * load-response handler. Subclasses receive finished native ads through onAdReady.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public abstract class BaseAdLoader extends BaseAd2 {

    public ActivityLogCallbacks listener;

    public abstract void onAdReady(@NotNull NativeAdModel nativeModel);

    public BaseAdLoader(@NotNull Activity activity, @NotNull String adId) {
        super(activity, adId);
        this.loadCallback = new BiddingCallback(this);
    }

    public BaseAdLoader(@NotNull Context context, @NotNull String adId) {
        super(context, adId);
        this.loadCallback = new BiddingCallback(this);
    }

    public void loadAD() {
        loadAdDelayed(0);
    }

    public void loadAdDelayed(int delay) {
        loadAd(1);
    }

    @Override
    public final void onBidResult(@NotNull String advertiser) {
        this.loaded = true;
        this.updateShowInfo();
        this.handleLoadResponse(advertiser);
    }
}
