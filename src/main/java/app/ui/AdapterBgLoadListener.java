package app.ui;

import androidx.annotation.Nullable;

import com.melsaro.sdk.core.splash.ShowViewCallBack;

/**
 * Load listener of an ad's adapter background (ExpressLayoutUtil.loadAdapterBg): when the image
 * loads or fails, the callback runs unless the shared flag says it already ran (AdapterBgTimeoutTask
 * sets the same flag).
 */
public final class AdapterBgLoadListener implements ImageLoadListener<Object> {
    public final boolean[] done;
    public final ShowViewCallBack callBack;

    public AdapterBgLoadListener(boolean[] done, ShowViewCallBack callBack) {
        this.done = done;
        this.callBack = callBack;
    }

    @Override
    public final boolean onResourceReady(Object resource) {
        AppUtils.logDev(" renderAdapterBg : adapterPicBG onResourceReady ");
        finish();
        return false;
    }

    @Override
    public final void onLoadFailed(@Nullable LoadError e) {
        AppUtils.logDev(" renderAdapterBg : adapterPicBG onLoadFailed ");
        finish();
    }

    public final void finish() {
        if (done[0]) {
            return;
        }
        done[0] = true;
        if (callBack != null) {
            callBack.call();
        }
    }
}
