package com.melsaro.sdk.core.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.melsaro.sdk.core.BaseAbstractAD;
import com.melsaro.sdk.core.model.MercuryAdMaterial;

/**
 * The public splash ad for fetching first and showing later; SplashAd does the work.
 */
@Keep
public class SplashAD implements BaseAbstractAD {
    private final SplashAd impl;

    public SplashAD(Context context, String adId) {
        impl = new SplashAd(context, adId);
    }

    public void setRequestListener(MercurySplashRequestListener listener) {
        impl.setRequestListener(listener);
    }

    public void setRequestTimeout(int timeout) {
        impl.setRequestTimeout(timeout);
    }

    public void setCustomSkipView(TextView skipView) {
        impl.setCustomSkipView(skipView);
    }

    /**
     * Whether the ad may draw into the notch area.
     */
    public void showInNotch(boolean show) {
        impl.showInNotch = show;
    }

    /**
     * Whether the splash's views and player are released as soon as it closes.
     */
    public void setForceClose(boolean forceClose) {
        impl.forceDestroy = forceClose;
    }

    /**
     * Loads the ad without showing it; showAd shows it later.
     */
    public void fetchAdOnly() {
        impl.loadAD();
    }

    public MercurySplashData getMercurySplashData() {
        return impl.getMercurySplashData();
    }

    public void showAd(Activity activity, ViewGroup container) {
        impl.showAd(activity, container);
    }

    public int getEcpm() {
        return impl.getEcpm();
    }

    @Override
    public void destroy() {
        impl.destroy();
    }

    @Override
    public String getADID() {
        return impl.getADID();
    }

    @Override
    public MercuryAdMaterial getAdMaterial() {
        return impl.getAdMaterial();
    }

    @Override
    public String getSDKInfo() {
        return impl.getSDKInfo();
    }

    @Override
    public long getValidSecond() {
        return impl.getValidSecond();
    }

    @Override
    public boolean isValid() {
        return impl.isValid();
    }

    @Override
    public void loadBiddingAd(String adm) {
        impl.loadBiddingAd(adm);
    }

    @Override
    public void sendLossWin(double price) {
        impl.sendLossWin(price);
    }
}
