/*
 * Callback that, when called, reports render success and then exposure, each only to its listener
 * if that listener is non-null.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.core.BaseAdListener;
import com.melsaro.sdk.core.letter.itf.MercuryADRenderListener;
import com.melsaro.sdk.core.splash.MercurySplashRenderListener;

public final class SplashExposureCallback implements BYBaseCallBack {

    public final MercuryADRenderListener renderListener;
    public final BaseAdListener adListener;

    public SplashExposureCallback(MercurySplashRenderListener renderListener, BaseAdListener adListener) {
        this.renderListener = renderListener;
        this.adListener = adListener;
    }

    @Override
    public void call() {
        // Any throwable from either listener is caught and printed. A render listener that throws
        // therefore also stops the exposure call.
        try {
            if (this.renderListener != null) {
                renderListener.onRenderSuccess();
            }
            if (this.adListener != null) {
                adListener.onADExposure();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
