/*
 * Click handler for the permission link. Index 1 opens the model's permission_url in a web view,
 * index 2 shows permissionList in TextInfActivity with the app name as title, and any other index
 * does nothing.
 */
package com.melsaro.sdk.activity;

import android.content.Intent;
import android.view.View;

import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.core.model.MercuryDownloadInfModel;

import app.ui.DownloadInfoViews;

/**
 * 描述 ：权限点击监听
 */
public final class PermissionClickListener implements View.OnClickListener {

    private final MercuryDownloadInfModel model;

    private final String title;

    /**
     * This value is chosen by the caller according to which kind of permission data the model has.
     */
    private final int index;

    public PermissionClickListener(int index, MercuryDownloadInfModel model,
                                   String title) {
        this.index = index;
        this.model = model;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        try {
            if (this.index == 1) {
                DownloadInfoViews.openWebView(this.model.permission_url,
                        this.title);
            } else if (this.index == 2) {
                Intent intent = new Intent(BYUtil.getCtx(), TextInfActivity.class);
                // The list is sent as a serializable extra, so every element must be serializable
                // for the intent to be delivered.
                intent.putExtra("pList", this.model.permissionList);
                intent.putExtra("title", this.title);
                intent.putExtra("titleSecond", "权限详情");
                // Starting an activity from a context that is not an Activity requires the
                // new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BYUtil.getCtx().startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
