/*
 * Wraps MercuryTemplateAd, created in the constructor with the ad id, size and listener, and
 * forwards loading, styling, bidding and lifecycle calls to it. The listener is fixed at
 * construction, since there is no setter, so loaded views, render results and events all go to
 * that one listener. setVideoOption writes the option straight into the template ad's field rather
 * than calling a method.
 */
package com.melsaro.sdk.core.nativ;

import android.content.Context;

import androidx.annotation.Keep;

import com.melsaro.sdk.core.BaseAbstractAD;
import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.config.VideoOption;
import com.melsaro.sdk.core.model.MercuryAdMaterial;

import app.ui.MercuryTemplateAd;

/**
 * The public template native ad; MercuryTemplateAd loads it and builds its views.
 */
@Keep
public class NativeExpressAD implements BaseAbstractAD {
    private final MercuryTemplateAd impl;
    /**
     * Extra blank width in dp the host leaves beside the ad.
     */
    private int widthBlankDP = 0;

    /**
     * The template ad exists from construction on, so every other method can forward without a
     * null check.
     */
    public NativeExpressAD(Context context, String adId, ADSize size, NativeExpressADListener listener) {
        impl = new MercuryTemplateAd(context, adId, size, listener);
    }

    public void setVideoOption(VideoOption option) {
        impl.videoOption = option;
    }

    public void setWidthBlankDP(int dp) {
        this.widthBlankDP = dp;
    }

    public void setMaterialMarginDP(int dp) {
        impl.setMaterialMarginDP(dp);
    }

    public void setMaterialConorRadius(int radius) {
        impl.setMaterialConorRadius(radius);
    }

    /**
     * Loads ads; the listener gets the views in onADLoaded.
     */
    public void loadAD(int count) {
        impl.loadAd(count);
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
