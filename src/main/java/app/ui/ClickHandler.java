package app.ui;

import com.bravevan.itf.BYBaseCallBack;

/**
 * Runs after the SDK has handled a click on a self-rendered native ad (a touch or a shake, through
 * AdController2.processTouchEvent): the ad's event listener hears of the click.
 */
public final class ClickHandler implements BYBaseCallBack {
    public final NativeAdWrapper nativeAd;
    public final NativeAdModel adModel;

    public ClickHandler(NativeAdWrapper nativeAd, NativeAdModel adModel) {
        this.nativeAd = nativeAd;
        this.adModel = adModel;
    }

    @Override
    public void call() {
        if (nativeAd.adEventListener != null) {
            nativeAd.adEventListener.onADClicked();
        }
    }
}
