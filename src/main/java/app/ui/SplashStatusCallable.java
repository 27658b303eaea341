/*
 * Reports a status code for the held splash ad: 2 when the ad exists and is enabled, otherwise 4,
 * boxed as an Integer.
 */
package app.ui;

import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

public final class SplashStatusCallable implements Callable {

    public final KsSplashAdapter.AdSessionHolder holder;

    public SplashStatusCallable(KsSplashAdapter.AdSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        KsSplashScreenAd splashAd = this.holder.splashAd;
        return splashAd != null && splashAd.isAdEnable() ? 2 : 4;
    }
}
