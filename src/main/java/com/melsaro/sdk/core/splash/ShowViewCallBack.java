/*
 * Main-thread callback that makes the splash ad's imageView visible when one exists. Errors are
 * only printed.
 */
package com.melsaro.sdk.core.splash;

import android.view.View;
import android.widget.ImageView;

import com.bravevan.itf.BYBaseCallBack;

public final class ShowViewCallBack implements BYBaseCallBack {

    public final SplashAd splashAd;

    public ShowViewCallBack(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void call() {
        try {
            ImageView view = splashAd.imageView;
            if (null != view) {
                view.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
