/*
 * Click handler that closes a banner ad: it tells the banner's ad listener about the close, if a
 * listener is set, and then destroys the banner.
 */
package app.ui;

import android.view.View;

import com.melsaro.sdk.core.banner.BannerADListener;

public final class BannerCloseListener implements View.OnClickListener {
    public final com.melsaro.sdk.core.banner.BannerAdView ad;

    public BannerCloseListener(com.melsaro.sdk.core.banner.BannerAdView ad2) {
        this.ad = ad2;
    }

    @Override
    public final void onClick(View v) {
        com.melsaro.sdk.core.banner.BannerAdView banner = this.ad;
        BannerADListener tmpADListener = banner.adListener;
        if (tmpADListener != null) {
            tmpADListener.onADClosed();
        }
        // Destroy runs whether or not a listener was set.
        banner.destroy();
    }
}
