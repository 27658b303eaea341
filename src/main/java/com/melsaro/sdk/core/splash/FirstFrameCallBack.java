/*
 * Runs on the main thread after a splash video frame is decoded. It loads that bitmap into the
 * splash background image through an image request keyed by the current ad and attaches a
 * SplashFrameListener.
 */
package com.melsaro.sdk.core.splash;

import android.graphics.Bitmap;

import com.bravevan.itf.BYBaseCallBack;

import app.ui.AdManager;
import app.ui.AppUtils;
import app.ui.ImageLoadListener;
import app.ui.ImageRequest;
import app.ui.RequestOptionsFactory;
import app.ui.ViewHelper;

public final class FirstFrameCallBack implements BYBaseCallBack {

    public final FrameDecodeTask frameDecodeTask;
    public final Bitmap bitmap;

    public FirstFrameCallBack(FrameDecodeTask frameDecodeTask, Bitmap bitmap) {
        this.frameDecodeTask = frameDecodeTask;
        this.bitmap = bitmap;
    }

    @Override
    public void call() {
        // Measures from the task's startTime, so the logged cost covers decoding plus the switch
        // to the main thread.
        long costTime = System.currentTimeMillis() - frameDecodeTask.startTime;
        AppUtils.logDev(frameDecodeTask.splashAd.logTag + "renderVideoFirstFrame , cost = " + costTime);
        // begin load
        ImageRequest imageRequest = AdManager.with(frameDecodeTask.splashAd.getContext()).load(bitmap);
        RequestOptionsFactory requestOptions = RequestOptionsFactory.forKey(ViewHelper.buildKey(frameDecodeTask.splashAd.currentAd));
        imageRequest.apply(requestOptions);
        final SplashFrameListener splashFrameListener = new SplashFrameListener(this);
        // The double cast lets a Drawable listener fit the request's Object-typed listener field.
        imageRequest.listener = (ImageLoadListener<Object>) (ImageLoadListener) splashFrameListener;
        imageRequest.into(frameDecodeTask.splashAd.bgImageView);
        // Set once the request is issued, and SplashFrameListener clears it again if the load
        // fails.
        frameDecodeTask.splashAd.firstFrameLoading = true;
    }
}
