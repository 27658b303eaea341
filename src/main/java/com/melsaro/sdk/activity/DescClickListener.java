/*
 * Click handler for the description link of a download info model. It opens desc_url in a web view
 * when that is set, opens desc as a page when desc starts with http, and otherwise shows desc as
 * plain text in TextInfActivity.
 */
package com.melsaro.sdk.activity;

import android.content.Intent;
import android.view.View;

import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.core.model.MercuryDownloadInfModel;

import app.ui.DownloadInfoViews;

/**
 * 描述 ：功能介绍点击监听
 */
public final class DescClickListener implements View.OnClickListener {

    private final MercuryDownloadInfModel model;

    private final String title;

    public DescClickListener(MercuryDownloadInfModel model, String title) {
        this.model = model;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        try {
            // When neither field has content, the click is ignored and nothing opens.
            if (BYStringUtil.isEmpty(this.model.desc) && BYStringUtil.isEmpty(this.model.desc_url)) {
                return;
            }
            // desc_url takes precedence over desc whenever both are set.
            final boolean netDesc = !BYStringUtil.isEmpty(this.model.desc_url);
            if (netDesc) {
                DownloadInfoViews.openWebView(this.model.desc_url,
                        this.title);
            } else {
                final String desc = this.model.desc;
                // The prefix test also matches https, so any desc that holds a link opens as a
                // page instead of being shown as text.
                if (desc.startsWith("http")) {
                    DownloadInfoViews.openWebView(desc, this.title);
                } else {
                    Intent intent = new Intent(BYUtil.getCtx(), TextInfActivity.class);
                    intent.putExtra("desc", this.model.desc);
                    intent.putExtra("title", this.title);
                    intent.putExtra("titleSecond", "功能介绍");
                    // Starting an activity from a context that is not an Activity requires the
                    // new-task flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BYUtil.getCtx().startActivity(intent);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
