package com.melsaro.sdk.activity;

import android.graphics.Bitmap;

import com.solraren.sdk.basic.util.BYThreadUtil;

import app.ui.PreCacheHelper;

public final class BaseInterstitialActivity$FirstFrameLoader implements Runnable {

    public final BaseInterstitialActivity activity;

    public final String path;

    public final boolean isLocal;
    public final long startTime;

    public BaseInterstitialActivity$FirstFrameLoader(BaseInterstitialActivity activity, String path, boolean isLocal, long startTime) {
        this.activity = activity;
        this.path = path;
        this.isLocal = isLocal;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        // 获取视频首帧
        Bitmap bitmap = PreCacheHelper.extractFrame(0L, path, isLocal);
        // 放到主线程
        BYThreadUtil.switchMainThread(new BaseInterstitialActivity$FirstFrameLoader$FirstFrameCallBack(this, bitmap));
    }
}
