/*
 * Collects interstitial settings and applies them only when the underlying loader is first built,
 * by loadAD, loadBiddingAd or getSDKInfo. The popup flag picks MercuryInterstitialWrap or the
 * activity form InterstitialAd, and both are used through MercuryInterstitialWrapConfig, so each
 * must implement it or the cast fails. After that build, only the listener still reaches the
 * loader; the other setters change nothing. Before it, show does nothing and the getters return 0,
 * an empty string, null or false.
 */
package com.melsaro.sdk.core.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.melsaro.sdk.core.BaseAbstractAD;
import com.melsaro.sdk.core.model.MercuryAdMaterial;

import app.ui.BaseAdLoader;
import app.ui.InterstitialAd;

/**
 * The public interstitial ad. The settings are kept until loadAD, which builds the form asked
 * for: a popup (MercuryInterstitialWrap) or a full-screen activity (InterstitialAd).
 */
@Keep
public class InterstitialAD implements BaseAbstractAD {
    private final Context context;
    private final String adId;
    private InterstitialADListener adListener;
    private boolean popup = false;
    /**
     * -1 means not set; ensureImpl passes on only values of 0 or more.
     */
    private int orientation = -1;
    /**
     * Null means not set, so setVideoMute is never called on the loader.
     */
    private Boolean videoMute = null;
    /**
     * Both sizes must be above 0 to be applied; setMaxSize(600, 0) is ignored.
     */
    private int maxWidth = 0;
    private int maxHeight = 0;
    private BaseAdLoader impl;

    public InterstitialAD(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    public InterstitialAD(Context context, String adId, InterstitialADListener adListener) {
        this(context, adId);
        this.adListener = adListener;
    }

    public void setAdListener(InterstitialADListener adListener) {
        this.adListener = adListener;
        // Once built, the loader hears of the new listener too; before that, ensureImpl passes it
        // on.
        if (impl != null) {
            ((MercuryInterstitialWrapConfig) impl).setAdListener(adListener);
        }
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setVideoMute(boolean mute) {
        this.videoMute = mute;
    }

    public void isPopupWindow(boolean popup) {
        this.popup = popup;
    }

    public void setMaxSize(int width, int height) {
        this.maxWidth = width;
        this.maxHeight = height;
    }

    public void loadAD() {
        ensureImpl().loadAD();
    }

    /**
     * Builds the form asked for with the settings so far, once.
     */
    private BaseAdLoader ensureImpl() {
        if (impl != null) {
            return impl;
        }
        // The popup constructor already takes the listener; it is set again below through the
        // shared interface so both forms get it the same way.
        BaseAdLoader ad = popup ? new MercuryInterstitialWrap(context, adId, adListener) : new InterstitialAd(context, adId);
        MercuryInterstitialWrapConfig config = (MercuryInterstitialWrapConfig) ad;
        config.setAdListener(adListener);
        config.isPopupWindow(popup);
        if (orientation >= 0) {
            config.setOrientation(orientation);
        }
        if (videoMute != null) {
            config.setVideoMute(videoMute);
        }
        if (maxWidth > 0 && maxHeight > 0) {
            config.setMaxSize(maxWidth, maxHeight);
        }
        // Cached so later calls reuse this loader and the settings are applied only once.
        impl = ad;
        return ad;
    }

    public void show(Activity activity) {
        if (impl != null) {
            ((MercuryInterstitialWrapConfig) impl).show(activity);
        }
    }

    public int getEcpm() {
        return impl == null ? 0 : impl.getEcpm();
    }

    @Override
    public void destroy() {
        if (impl != null) {
            impl.destroy();
        }
    }

    @Override
    public String getADID() {
        return impl == null ? "" : impl.getADID();
    }

    @Override
    public MercuryAdMaterial getAdMaterial() {
        return impl == null ? null : impl.getAdMaterial();
    }

    @Override
    public String getSDKInfo() {
        // Unlike the other getters, this builds the loader, which fixes the popup choice and the
        // settings made so far.
        return ensureImpl().getSDKInfo();
    }

    @Override
    public long getValidSecond() {
        return impl == null ? 0 : impl.getValidSecond();
    }

    @Override
    public boolean isValid() {
        return impl != null && impl.isValid();
    }

    @Override
    public void loadBiddingAd(String adm) {
        ensureImpl().loadBiddingAd(adm);
    }

    @Override
    public void sendLossWin(double price) {
        if (impl != null) {
            impl.sendLossWin(price);
        }
    }
}
