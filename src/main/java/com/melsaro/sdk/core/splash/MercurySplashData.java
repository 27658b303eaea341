package com.melsaro.sdk.core.splash;

import com.melsaro.sdk.core.config.ADMaterialType;

/**
 * A loaded splash ad's material, as the host sees it before showing.
 */
public interface MercurySplashData {
    boolean isADMaterialReady();

    ADMaterialType getMaterialType();

    String getMaterialUrl();

    void setRenderListener(MercurySplashRenderListener listener);
}
