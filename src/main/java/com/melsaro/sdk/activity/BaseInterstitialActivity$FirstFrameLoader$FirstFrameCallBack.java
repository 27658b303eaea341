package com.melsaro.sdk.activity;

import android.graphics.Bitmap;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYStringUtil;

import app.ui.AdManager;
import app.ui.AppUtils;
import app.ui.HashUtils;
import app.ui.ImageOptions;
import app.ui.ImageRequest;
import app.ui.ViewHelper;

// 渲染首帧
public final class BaseInterstitialActivity$FirstFrameLoader$FirstFrameCallBack implements BYBaseCallBack {

    @Override
    public void call() {

        long curTime = System.currentTimeMillis();
        AppUtils.logDev(HashUtils.concat("【BaseInterstitialActivity】renderVideoFirstFrame , cost = ", (curTime - loader.startTime), " ， IsLocal = ").append(loader.isLocal).toString());
        BaseInterstitialActivity activity = loader.activity;

        if (activity.adModel != null) {
            if (BYStringUtil.isEmpty(activity.adModel.videoImage)) {
                if (activity.videoPlayer != null) {
                    AppUtils.logDev("【BaseInterstitialActivity】renderVideoFirstFrame , 渲染首帧至视频占位图");
                    //渲染首帧至视频占位图
                    AdManager.of(activity).forActivity(activity).load(bitmap).into(activity.videoPlayer.placeholderView);
                }
            }
        }
        //渲染首帧至适配背景图
        ImageRequest request = AdManager.of(activity).forActivity(activity).load(bitmap);
        request.apply(ImageOptions.ofTransform(ViewHelper.createTransformation(activity.adModel)));
        request.into(activity.adapterBgView);
        // 首帧加载成功
        activity.firstFrameLoading = true;

    }

    public final Bitmap bitmap;
    public final BaseInterstitialActivity$FirstFrameLoader loader;

    public BaseInterstitialActivity$FirstFrameLoader$FirstFrameCallBack(BaseInterstitialActivity$FirstFrameLoader loader, Bitmap bitmap) {
        this.loader = loader;
        this.bitmap = bitmap;
    }
}
