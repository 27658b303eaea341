/*
 * Adapts the callback interface to closing an interstitial. call() passes the captured activity to
 * the static BaseInterstitialActivity.closeAd, and the callback holds a strong reference to that
 * activity for as long as it lives.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.activity.BaseInterstitialActivity;

public final class InterstitialCloseCallback implements BYBaseCallBack {
    public final BaseInterstitialActivity activity;

    public InterstitialCloseCallback(BaseInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override // com.solraren.sdk.basic.itf.BYBaseCallBack
    public final void call() {
        BaseInterstitialActivity.closeAd(this.activity);
    }
}
