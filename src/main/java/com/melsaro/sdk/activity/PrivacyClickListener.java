/*
 * Click handler for the privacy link: it passes the model's privacy_url unchanged to
 * DownloadInfoViews.openWebView, titled with the given app name.
 */
package com.melsaro.sdk.activity;

import android.view.View;

import com.melsaro.sdk.core.model.MercuryDownloadInfModel;

import app.ui.DownloadInfoViews;

/**
 * 描述 ：隐私点击监听
 */
public final class PrivacyClickListener implements View.OnClickListener {

    private final MercuryDownloadInfModel model;

    private final String title;

    public PrivacyClickListener(MercuryDownloadInfModel model, String title) {
        this.model = model;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        DownloadInfoViews.openWebView(this.model.privacy_url, this.title);
    }
}
