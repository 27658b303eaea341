/*
 * Mutable holder for splash ad data: the getters return public fields that callers set directly,
 * and setRenderListener stores the listener without calling it. By default the material is not
 * ready, of image type, with an empty URL.
 */
package app.ui;

import com.melsaro.sdk.core.config.ADMaterialType;
import com.melsaro.sdk.core.splash.MercurySplashData;
import com.melsaro.sdk.core.splash.MercurySplashRenderListener;

public final class MercurySplashAdData implements MercurySplashData {

    public boolean materialReady = false;
    public ADMaterialType materialType = ADMaterialType.IMG;
    public String materialUrl = "";
    public MercurySplashRenderListener renderListener;

    public MercurySplashAdData() {
    }

    @Override
    public final boolean isADMaterialReady() {
        return this.materialReady;
    }

    @Override
    public final ADMaterialType getMaterialType() {
        return this.materialType;
    }

    @Override
    public final String getMaterialUrl() {
        return this.materialUrl;
    }

    @Override
    public final void setRenderListener(MercurySplashRenderListener listener) {
        this.renderListener = listener;
    }

    @Override
    public final String toString() {
        // Prints every field, including the listener through its own toString.
        return "MercuryADDataImp{isMaterialReady=" + this.materialReady + ", materialType=" + this.materialType + ", materialUrl='" + this.materialUrl + '\'' + ", renderListener=" + this.renderListener + '}';
    }

}
