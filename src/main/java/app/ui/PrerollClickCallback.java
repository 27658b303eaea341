package app.ui;

import com.bravevan.itf.BYBaseCallBack;

/**
 * Runs after the SDK has handled a touch on a pre-roll ad as a click: its listener hears of the
 * click. PrerollAdView named it TouchClickCallback, the name of the reward page's click callback.
 */
public final class PrerollClickCallback implements BYBaseCallBack {
    public final PrerollAdView adView;

    public PrerollClickCallback(PrerollAdView adView) {
        this.adView = adView;
    }

    @Override
    public void call() {
        if (adView.adListener != null) {
            adView.adListener.onADClicked(adView.adView);
        }
    }
}
