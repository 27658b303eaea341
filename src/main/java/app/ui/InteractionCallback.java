package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.core.splash.SplashAd;
import com.melsaro.sdk.core.widget.b;

/**
 * Passes the touches made on the splash's special-interaction layer on as touches on the ad: a
 * completed tap is handled as the splash's click.
 */
public final class InteractionCallback implements b.OooO00o {

    public final SplashAd splashAd;

    public InteractionCallback(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void 肌緭(View view, MotionEvent motionEvent) {
        final SplashAd ad = splashAd;
        if (ad.reporter != null) {
            ad.reporter.processTouchEvent(ad.adMap, motionEvent, ad.currentAd, view, new BYBaseCallBack() {
                @Override
                public void call() {
                    SplashAd.handleAdClick(ad);
                }
            });
        }
    }
}
