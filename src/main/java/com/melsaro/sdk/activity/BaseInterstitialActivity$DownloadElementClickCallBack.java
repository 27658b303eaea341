package com.melsaro.sdk.activity;

import com.solraren.sdk.basic.itf.BYAbsCallBack;

import app.ui.AppUtils;

public final class BaseInterstitialActivity$DownloadElementClickCallBack implements BYAbsCallBack {

    @Override
    public final void invoke(Object o) {
        Integer type = (Integer) o;
        AppUtils.logDev("【BaseInterstitialActivity】 点击了下载六要素");
    }
}
