package app.ui;

import android.view.View;

import com.melsaro.sdk.core.interstitial.MercuryInterstitialWrap;

/**
 * The interstitial's close button: tells the listener the ad closed, then closes the ad.
 */
public final class CloseButtonCallback implements View.OnClickListener {
    public final MercuryInterstitialWrap wrap;

    public CloseButtonCallback(MercuryInterstitialWrap wrap) {
        this.wrap = wrap;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (wrap.adListener != null) {
                wrap.adListener.onADClosed();
            }
            wrap.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
