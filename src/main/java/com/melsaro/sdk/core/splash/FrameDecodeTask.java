/*
 * Background task that pulls the frame at time 0 from the splash video at videoPath. It passes
 * that bitmap, together with its start time, to FirstFrameCallBack on the main thread.
 */
package com.melsaro.sdk.core.splash;

import android.graphics.Bitmap;

import com.solraren.sdk.basic.util.BYThreadUtil;

import app.ui.PreCacheHelper;

public final class FrameDecodeTask implements Runnable {

    public final SplashAd splashAd;
    public final String videoPath;
    public final boolean flag;
    public final long startTime;

    public FrameDecodeTask(SplashAd splashAd, String videoPath, boolean flag, long startTime) {
        this.splashAd = splashAd;
        this.videoPath = videoPath;
        this.flag = flag;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        Bitmap bitmap = PreCacheHelper.extractFrame(0L, videoPath, flag);
        BYThreadUtil.switchMainThread(new FirstFrameCallBack(FrameDecodeTask.this,bitmap));
    }
}
