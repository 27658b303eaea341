package com.melsaro.sdk.core.banner;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.melsaro.sdk.core.BaseAbstractAD;
import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.model.MercuryAdMaterial;

/**
 * The public banner ad: the view the host adds to its layout. BannerAdView loads the ad and
 * renders it into this view.
 */
@Keep
public class BannerAD extends FrameLayout implements BaseAbstractAD {
    private final BannerAdView impl;

    public BannerAD(Context context, String adId, BannerADListener listener) {
        super(context);
        impl = new BannerAdView(context, adId, this, listener);
        // The banner is the host's own view, so a loaded ad renders into it at once.
        impl.isRenderReady = true;
    }

    /**
     * Refresh interval in seconds.
     */
    public void setRefresh(int seconds) {
        impl.refreshInterval = seconds;
    }

    /**
     * Size in dp; MATCH_PARENT and WRAP_CONTENT are allowed.
     */
    public void setAdSize(ADSize size) {
        impl.adSize = size;
    }

    public void loadAD() {
        impl.loadAD();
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
