/*
 * Receives clicks from the download bar that showDownloadBar builds, casting the state to Integer
 * and only logging it.
 */
package com.melsaro.sdk.activity;

import com.bravevan.itf.BYAbsCallBack;

import app.ui.AppUtils;

public final class DownloadClickCallback implements BYAbsCallBack {
    @Override
    public final void invoke(Object objectIn) {
        Integer clickBtnState = (Integer) objectIn;
        AppUtils.logDev("[BaseRewardActivity]  点击了下载六要素");
    }
}
