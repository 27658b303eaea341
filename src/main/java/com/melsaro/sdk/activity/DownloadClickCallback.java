package com.melsaro.sdk.activity;

import com.solraren.sdk.basic.itf.BYAbsCallBack;

import support.AdLogger;

/**
 * The argument must be an Integer. Anything else throws ClassCastException.
 */
public final class DownloadClickCallback implements BYAbsCallBack {
    @Override
    public final void invoke(Object objectIn) {
        Integer clickBtnState = (Integer) objectIn;
        AdLogger.logDev("[BaseRewardActivity]  点击了下载六要素");
    }
}
