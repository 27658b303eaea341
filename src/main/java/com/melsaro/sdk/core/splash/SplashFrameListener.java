/*
 * Watches the first-frame image load started by FirstFrameCallBack. On success it only logs the
 * time since decoding began. On failure it clears the splash ad's firstFrameLoading flag.
 */
package com.melsaro.sdk.core.splash;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.ui.AppUtils;
import app.ui.ImageLoadListener;
import app.ui.LoadError;

public final class SplashFrameListener implements ImageLoadListener<Drawable> {

    public final FirstFrameCallBack firstFrameCallBack;

    public SplashFrameListener(FirstFrameCallBack firstFrameCallBack) {
        this.firstFrameCallBack = firstFrameCallBack;
    }

    @Override
    public final boolean onResourceReady(Drawable resource) {
        long costTime = System.currentTimeMillis() - firstFrameCallBack.frameDecodeTask.startTime;
        AppUtils.logDev(firstFrameCallBack.frameDecodeTask.splashAd.logTag + "renderVideoFirstFrame ,onResourceReady , cost = " + costTime);
        // Returns false, so the listener does nothing beyond logging.
        return false;
    }

    @Override
    public final void onLoadFailed(@Nullable LoadError e) {
        firstFrameCallBack.frameDecodeTask.splashAd.firstFrameLoading = false;
    }
}
