package com.melsaro.sdk.downloads;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.melsaro.sdk.activity.AskDialogActivity;
import com.melsaro.sdk.core.model.AdDownloadConfig;
import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;
import com.solraren.sdk.basic.util.BYStringUtil;

import java.util.ArrayList;

import app.ui.AdCacheManager;
import app.ui.AdSlotInfo;
import app.ui.AppUtils;
import app.ui.DownloadInfoViews;
import app.ui.DownloadTask;

/**
 * Downloads a download ad's APK (intent extra "download_ad_model"). When the ad's download
 * policy asks for it, the user confirms first in AskDialogActivity. The task is kept in
 * AdCacheManager's slots under the ad id, where the download page finds it.
 */
public class AriaDownloadService extends Service {

    /**
     * Called when the user confirms the download.
     */
    public interface ConfirmCallBack {
        void call();
    }

    /**
     * Clicks on the download notification's buttons.
     */
    public static class CustomRemoteViewClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.logDev("[AriaDownloadService] notification click : " + intent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            final AdDownloadConfig config = intent == null ? null
                    : (AdDownloadConfig) intent.getSerializableExtra("download_ad_model");
            if (config == null) {
                return START_NOT_STICKY;
            }
            if (config.downloadPolicy) {
                AskDialogActivity.okCallBack = new ConfirmCallBack() {
                    @Override
                    public void call() {
                        startTask(config);
                    }
                };
                Intent ask = new Intent(this, AskDialogActivity.class);
                ask.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ask);
            } else {
                startTask(config);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return START_NOT_STICKY;
    }

    /**
     * Adds the ad's download to the download queue, once per ad id; a file already downloaded
     * whole from the ad's link is installed instead.
     */
    public final void startTask(AdDownloadConfig config) {
        try {
            String url = config.link;
            if (BYStringUtil.isEmpty(url)) {
                return;
            }
            ArrayList<AdSlotInfo> slots = AdCacheManager.getInstance().slotInfos;
            for (AdSlotInfo slot : slots) {
                if (slot.config != null && BYStringUtil.isEqual(slot.config.url, url) && slot.config.entity.isDownloadComplete()) {
                    DownloadInfoViews.installApk(this, config);
                    return;
                }
                if (BYStringUtil.isEqual(slot.name, config.adId) && slot.config != null && slot.config.isRunning()) {
                    AppUtils.logDev("[AriaDownloadService] task already running, adId = " + config.adId);
                    return;
                }
            }
            MercuryDownloadEntity entity = new MercuryDownloadEntity()
                    .setDownloadUrl(url)
                    .setDownloadPath(DownloadInfoViews.getApkPath(this, url));
            DownloadTask task = new DownloadTask(entity, url);
            AdSlotInfo slot = new AdSlotInfo();
            slot.name = config.adId;
            slot.config = task;
            slot.model = config;
            slots.add(slot);
            task.submitTasks();
            AppUtils.logInfoTagged("[AriaDownloadService] start download : " + url);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
