package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.core.interstitial.MercuryInterstitialWrap;

/**
 * Called when the interstitial's shake or turn action counts as a click: the ad listener is told
 * of the click, as for a touch on the ad.
 */
public final class AdActionCallback implements BYBaseCallBack {
    public final MercuryInterstitialWrap wrap;
    public final NativeAdModel adModel;

    public AdActionCallback(MercuryInterstitialWrap wrap, NativeAdModel adModel) {
        this.wrap = wrap;
        this.adModel = adModel;
    }

    @Override
    public final void call() {
        AdController2.notifyClickListener(adModel, null, wrap.adListener);
    }
}
