package com.melsaro.sdk.core.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The splash ad's calls that SplashAD hands on to its implementation.
 */
public interface MercurySplashEvent {
    MercurySplashData getMercurySplashData();

    void setCustomSkipView(TextView skipView);

    void setRequestListener(MercurySplashRequestListener requestListener);

    void setRequestTimeout(int timeout);

    void showAd(Activity activity, ViewGroup container);

    void loadAD();

    void destroy();
}
