/*
 * Shows a landing page for an app download ad. A WebView loads the click URL from the
 * AdDownloadConfig passed in the intent as "model", above a panel with the app's name, developer,
 * size, version, icon and permission, privacy and description links. The action button starts,
 * pauses or resumes the download, and the stop icon cancels it. Progress reaches the screen two
 * ways: a listener stored in AdCacheManager.taskListeners under the ad's adId gets DownloadTask4
 * callbacks, and the AdSlotInfo in AdCacheManager.slotInfos whose name equals adId holds the
 * config DownloadTask and the settings DownloadTask4. The shared downloading flag decides whether
 * a tap pauses or resumes an existing task or starts a new one.
 */
package com.melsaro.sdk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.core.model.AdDownloadConfig;
import com.melsaro.sdk.core.model.MercuryDownloadInfModel;
import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;
import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;
import com.melsaro.sdk.downloads.aria.core.upload.UploadEntity;
import com.melsaro.sdk.downloads.aria.orm.DbEntity;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.AdCacheManager;
import app.ui.AdManager;
import app.ui.AdSlotInfo;
import app.ui.AppUtils;
import app.ui.DownloadTask4;
import app.ui.DownloadLauncher;
import app.ui.DownloadTask;
import app.ui.ImageLoadListener;
import app.ui.ImageRequest;
import app.ui.LoadError;
import app.ui.PropertyUtils;
import app.ui.AppContext;
import app.ui.WidgetLiftHelper;

/**
 * Every setup step and handler catches its own exceptions and only prints them, so a failure
 * leaves the screen open with partial content instead of closing it.
 */
public class DownloadTransitionActivity extends Activity {
    public static final int DEFAULT_STATE = 0;
    public final String logTag = "[DownloadTransitionTAG] ";
    public WebView webView;
    public ImageView iconView;
    public TextView titleView;
    public TextView developerView;
    public TextView descView;
    public TextView permissionView;
    public TextView privacyView;
    public TextView sizeView;
    public TextView versionView;
    public TextView actionView;
    public RelativeLayout actionLayout;
    public ImageView stopView;
    public ProgressBar progressBar;
    /**
     * Read from the intent in onCreate and null before that; initViews, the listener and onDestroy
     * all read it.
     */
    public AdDownloadConfig downloadModel;
    /**
     * Created lazily once by registerTaskListener and reused, so each later registration puts the
     * same instance back into the cache map.
     */
    public WidgetLiftHelper.NoOpLiftListener taskListener;
    /**
     * Used only for the first page load; later navigations inside the WebView do not pass this
     * map.
     */
    public final HashMap<String, String> headers = new HashMap<>();
    /**
     * Set true by onRunning and false by onComplete, onCancel and the stop button;
     * switchDownloadAction uses it to choose between pause/resume and a fresh start.
     */
    public boolean downloading = false;
    /**
     * Holds the task from the most recent listener callback; the stop button cancels it only when
     * no slot settings task was cancelled.
     */
    public DownloadTask4 task;
    /**
     * Only the start branch of switchDownloadAction updates this, so the one-second filter also
     * blocks a pause or resume tapped within a second of a start.
     */
    public long lastSwitchTime = 0;


    @Override
    public final void onBackPressed() {
        // Back first walks the page history, but only when the ad config enables it; otherwise, or
        // with no history, the activity closes.
        if (webView.canGoBack() && AdConfigManager.getInstance().isNeedWebCloseController()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Catches Throwable, so a missing extra or layout error leaves a partly built screen
        // rather than crashing.
        try {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(Color.WHITE);
            // 设置statusBar的文字颜色
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The WebView is built before the layout is set and then added into the fl_madt_web
            // container, which can only be found after setContentView.
            initWebView();
            setContentView(R.layout.mery_activity_down_trans);
            FrameLayout layout = findViewById(R.id.fl_madt_web);
            layout.addView(webView);
            // If the "model" extra is missing, downloadModel stays null, the next line throws, and
            // the catch skips initViews entirely.
            downloadModel = (AdDownloadConfig) getIntent().getSerializableExtra(
                    "model");
            String url = downloadModel.downloadInfo.clickUrl;
            // The page is requested with an X-Requested-With header whose value is empty.
            headers.put("X-Requested-With", "");
            webView.loadUrl(url, headers);
            ImageView imageView = findViewById(R.id.iv_madt_close);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Runs last because it reads downloadModel, which must already be set.
            initViews();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // The WebView is detached from its container before destroy; then this screen's listener
        // entry is removed by adId, which throws and is caught if downloadModel was never set.
        super.onDestroy();
        try {
            if (null != webView) {
                FrameLayout layout = findViewById(R.id.fl_madt_web);
                if (null != layout) {
                    layout.removeView(webView);
                }
                webView.destroy();
            }
            AdCacheManager.getInstance().taskListeners
                    .remove(downloadModel.adId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        try {
            webView = new WebView(this);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setAllowFileAccess(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setDomStorageEnabled(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setOnKeyListener(new BackKeyListener(webView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the panel views, wires the stop and action buttons, registers the listener, restores
     * progress from an existing slot, and auto-starts the download when the ad was not already
     * clicked.
     */
    public final void initViews() {
        try {

            iconView = findViewById(R.id.iv_madt_icon);
            titleView = findViewById(R.id.tv_madt_title);
            developerView = findViewById(R.id.tv_madt_company);
            descView = findViewById(R.id.tv_madt_desc);
            permissionView = findViewById(R.id.tv_madt_permission);
            privacyView = findViewById(R.id.tv_madt_privacy);
            sizeView = findViewById(R.id.tv_madt_size);
            versionView = findViewById(R.id.tv_madt_version);
            actionView = findViewById(R.id.tv_madt_action);
            actionLayout = findViewById(R.id.rl_madt_action);
            // The layout's original label and colors are captured here so the stop handler can put
            // the button back after a cancel.
            final CharSequence defaultActionText = actionView.getText();
            final ColorStateList defaultActionColors = actionView.getTextColors();

            LinearLayout bottomLayout = findViewById(R.id.ll_madt_bottom);

            stopView = findViewById(R.id.iv_madt_stop);
            progressBar = findViewById(R.id.pb_madt_prg);
            stopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AppUtils.logDev(logTag + " 停止任务");
                        downloading = false;
                        AdSlotInfo taskSlot = findCurrentTask();
                        // Becomes true only in the settings-task branch below, and decides whether
                        // the callback task is cancelled too.
                        boolean stopByConfig = false;
                        if (null != taskSlot) {
                            DownloadTask configTask = taskSlot.config;
                            if (null != configTask) {
                                // 292：停止命令
                                AppContext queue = AppContext.getInstance(AppContext.context);
                                queue.commands.add(PropertyUtils.buildCommand(configTask.url, configTask.taskInfo, 292));
                                queue.execute();
                                DbEntity entity = taskSlot.config.entity;
                                // Data is deleted only for these two entity types; any other
                                // DbEntity is left stored.
                                if (entity instanceof MercuryDownloadEntity) {
                                    entity.deleteData();
                                } else if (entity instanceof UploadEntity) {
                                    entity.deleteData();
                                }
                            }
                            DownloadTask4 settingsTask = taskSlot.settings;
                            if (null != settingsTask) {
                                settingsTask.cancel();
                                settingsTask.entity.deleteData();
                                stopByConfig = true;
                            }

                            try {
                                int priority = taskSlot.priority;
                                // The slot's priority value serves as the notification id, so
                                // cancel(priority) removes that download's notification.
                                AppUtils.logDev(logTag + " 准备移除通知栏,id = " + priority);
                                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                notificationManager.cancel(priority);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Reached with no slot, or with a slot lacking a settings task; the task
                        // last seen in a listener callback is cancelled instead.
                        if (!stopByConfig) {
                            if (null != task) {
                                task.cancel();
                                task.entity.deleteData();
                            }
                        }

                        // After stopping, the slot is dropped and the button returns to its default
                        // text and color on an empty bar.
                        AdCacheManager.getInstance().slotInfos.remove(taskSlot);
                        stopView.setVisibility(View.GONE);
                        actionView.setText(defaultActionText);
                        progressBar.setProgress(0);
                        actionView.setTextColor(defaultActionColors);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            // Panel text and link handlers are bound before the action button is wired.
            bindDownloadInfo();
            actionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchDownloadAction();
                }
            });
            // Registering before reading the slot means callbacks that arrive from now on update
            // this screen.
            registerTaskListener();
            AdSlotInfo taskSlot = findCurrentTask();
            if (null != taskSlot) {
                DownloadTask downloadTask = taskSlot.config;
                if (null != downloadTask) {
                    // Percent is current bytes times 100 divided by file size, truncated:
                    // 3,000,000 of 12,000,000 gives 25, and 2,999,999 gives 24. A zero size yields
                    // 0 instead of dividing by zero.
                    int percent;
                    boolean running = downloadTask.isRunning();
                    AbsEntity downloadEntity = downloadTask.entity;
                    if (downloadEntity == null) {
                        Log.e("DownloadTarget", "下载管理器中没有该任务");
                        percent = 0;
                    } else if (downloadEntity.getFileSize() == 0) {
                        percent = 0;
                    } else {
                        percent = (int) (downloadEntity.getCurrentProgress() * 100 / downloadEntity.getFileSize());
                    }
                    AppUtils.logDev(logTag + " downloadTarget isDownloading = " + running + " , percent = " + percent);
                    // A running task shows its percent; a stopped task shows percent and the "继续"
                    // (continue) label only between 1 and 99, so at 0 or 100 the button keeps its
                    // default look.
                    if (taskSlot.config.isRunning()) {
                        updateProgress(percent);
                    } else {
                        if (percent > 0 && percent < 100) {
                            updateProgress(percent);
                            actionView.setText("继续");
                        }
                    }
                }
                // The settings task is only logged here; it does not change the UI.
                DownloadTask4 task = taskSlot.settings;
                if (null != task) {
                    AppUtils.logDev(logTag + " download task isTaskRunning = " + task.isRunning());
                }
            }
            // When the ad was not marked clicked, opening the page triggers the action at once,
            // which starts a download unless a callback has already set downloading.
            if (!downloadModel.clicked) {
                switchDownloadAction();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the app panel from downloadInfo. The size row is shown only for a positive size,
     * otherwise it keeps its layout visibility, and the icon is shown or hidden by the image load
     * result.
     */
    public final void bindDownloadInfo() {

        final MercuryDownloadInfModel dInf = this.downloadModel.downloadInfo;
        final String title = dInf.name;
        titleView.setText(title);
        developerView.setText(dInf.developer);
        if (dInf.size > 0) {
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText("大小:" + PropertyUtils.formatSize(dInf.size));
        }
        versionView.setText("版本:" + dInf.appver);
        if (BYStringUtil.isNotEmpty(dInf.icon)) {
            ImageRequest request = AdManager.getInstance(this).with(this)
                    .load(dInf.icon);
            request.listener = new ImageLoadListener<Drawable>() {
                @Override
                public boolean onResourceReady(
                        Drawable resource) {
                    iconView.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public void onLoadFailed(
                        @Nullable LoadError e) {
                    iconView.setVisibility(View.GONE);
                }
            };
            request.into(iconView);
        }

        // Permission mode: 1 when permission_url is non-empty, 2 when it is empty but
        // permissionList has entries, 0 otherwise; the URL wins when both exist.
        int type = 0;
        if (!BYStringUtil.isEmpty(dInf.permission_url)) {
            type = 1;
        } else {
            ArrayList<MercuryDownloadInfModel.DownloadPermissionModel> permissionList = dInf.permissionList;
            if (permissionList != null && permissionList.size() > 0) {
                type = 2;
            }
        }
        permissionView.setOnClickListener(new PermissionClickListener(type, dInf, title));
        privacyView.setOnClickListener(new PrivacyClickListener(dInf, title));
        descView.setOnClickListener(new DescClickListener(dInf, title));
    }

    /**
     * Filters taps within one second of the last start, re-registers the listener, then pauses or
     * resumes an existing running task, or else starts a new download.
     */
    public final void switchDownloadAction() {
        try {
            long time = System.currentTimeMillis();
            // Example: a start at 10,000 ms and a tap at 10,600 ms gives 600 < 1000 and is
            // ignored; a tap at 11,200 ms proceeds.
            if (time - lastSwitchTime < 1000) {
                AppUtils.logDev(logTag + "switchDownloadAction skip ,间隔未超过1秒，过滤");
                return;
            }
            registerTaskListener();
            // When downloading is true but no slot or config task is found, control falls through
            // and starts a new download.
            if (downloading) {
                // 暂停或继续
                AdSlotInfo taskSlot = findCurrentTask();
                if (null != taskSlot) {
                    DownloadTask configTask = taskSlot.config;
                    if (null != configTask) {
                        // The running state is read from the task itself, not from the downloading
                        // flag, to pick between the pause and resume commands.
                        if (taskSlot.config.isRunning()) {
                            // 293：暂停命令
                            AppContext queue = AppContext.getInstance(AppContext.context);
                            queue.commands.add(PropertyUtils.buildCommand(configTask.url, configTask.taskInfo, 293));
                            queue.execute();
                            AppUtils.logDev(logTag + "switchDownloadAction pause");
                        } else {
                            // 291：恢复命令
                            AppContext queue = AppContext.getInstance(AppContext.context);
                            queue.commands.add(PropertyUtils.buildCommand(configTask.url, configTask.taskInfo, 291));
                            queue.execute();
                            AppUtils.logDev(logTag + "switchDownloadAction resume");
                        }
                        return;
                    }
                }
            }
            // 启动下载
            AppUtils.logDev(logTag + "switchDownloadAction startDownload");
            lastSwitchTime = System.currentTimeMillis();
            // The model is flagged ready before it is handed to DownloadLauncher.
            downloadModel.ready = true;
            DownloadLauncher
                    .startDownload(DownloadTransitionActivity.this,
                            downloadModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the stop icon and writes the value as an "N%" label in black and as the bar position;
     * the value is not clamped.
     */
    public final void updateProgress(int curPercent) {
        try {
            stopView.setVisibility(View.VISIBLE);
            actionView.setText(curPercent + "%");
            actionView.setTextColor(ContextCompat.getColor(DownloadTransitionActivity.this, R.color.mery_text_black));
            progressBar.setProgress(curPercent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the listener once, then puts it under adId on every call, replacing whatever was
     * there; with no downloadModel the exception is swallowed and nothing is registered.
     */
    public final void registerTaskListener() {
        try {
            final String adId = downloadModel.adId;
            if (null == taskListener) {
                taskListener = new WidgetLiftHelper.NoOpLiftListener() {

                    @Override
                    public void onPre(DownloadTask4 task) {
                        AppUtils.logDev(logTag + "onPre");
                        // Every callback stores its task in the field, so the stop button always
                        // cancels the latest task reported.
                        DownloadTransitionActivity.this.task = task;
                    }

                    @Override
                    public void onComplete(DownloadTask4 task) {
                        AppUtils.logDev(logTag + "onTaskComplete");
                        DownloadTransitionActivity.this.task = task;
                        // A finished download clears downloading, shows the "安装" (install) label
                        // in white, hides the stop icon and fills the bar.
                        downloading = false;
                        actionView.setText("安装");
                        actionView.setTextColor(ContextCompat.getColor(DownloadTransitionActivity.this, R.color.mery_white));
                        stopView.setVisibility(View.GONE);
                        progressBar.setProgress(100);
                    }

                    public void onTaskPending(DownloadTask4 task) {
                        AppUtils.logDev("" + logTag);
                        DownloadTransitionActivity.this.task = task;
                    }

                    @Override
                    public void onRunning(DownloadTask4 task) {
                        AppUtils.logDev(logTag + "onTaskRunning");
                        DownloadTransitionActivity.this.task = task;
                        downloading = true;
                        // The task's progress value is passed straight to updateProgress as both
                        // label and bar value.
                        updateProgress(task.getProgress());
                    }

                    @Override
                    public void onResume(DownloadTask4 task) {
                        AppUtils.logDev(logTag + "onTaskResume");
                        DownloadTransitionActivity.this.task = task;
                    }

                    @Override
                    public void onStop(DownloadTask4 task) {
                        AppUtils.logDev(logTag + "onTaskStop");
                        DownloadTransitionActivity.this.task = task;
                        // Only the label changes; bar, stop icon and the downloading flag keep
                        // their values, so the next tap takes the pause/resume branch.
                        actionView.setText("继续");
                    }

                    @Override
                    public void onCancel(DownloadTask4 task) {
                        AppUtils.logDev(logTag + "onTaskCancel");
                        try {
                            downloading = false;
                            // The listener entry is dropped from the cache; the next
                            // registerTaskListener call, made by every action tap, puts it back.
                            AdCacheManager.getInstance().taskListeners
                                    .remove(adId);
                            DownloadTransitionActivity.this.task = task;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart(DownloadTask4 task) {
                        AppUtils.logDev(logTag + "onTaskStart , task = " + task.toString());
                        DownloadTransitionActivity.this.task = task;
                    }

                    public void onNoSupportBreakPoint(DownloadTask4 task) {
                        AppUtils.logDev(logTag + "onNoSupportBreakPoint");
                        DownloadTransitionActivity.this.task = task;
                    }

                    @Override
                    public void onFail(DownloadTask4 task) {
                        AppUtils.logDev(logTag + "onTaskFail");
                        try {
                            DownloadTransitionActivity.this.task = task;
                            // As in onCancel, the entry is removed without resetting downloading,
                            // so a later tap still tries pause or resume first.
                            AdCacheManager.getInstance().taskListeners.remove(adId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
            }
            AdCacheManager.getInstance().taskListeners
                    .put(adId, taskListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Linear scan returning the first slot whose non-empty name equals adId; duplicates after it
     * are never returned. Returns null for an empty list, no match, missing downloadModel or any
     * thrown error.
     */
    public final AdSlotInfo findCurrentTask() {
        try {
            ArrayList<AdSlotInfo> taskInfos = AdCacheManager.getInstance().slotInfos;
            if (taskInfos.size() == 0) {
                return null;
            }
            for (int i = 0, len = taskInfos.size(); i < len; i++) {
                final AdSlotInfo taskInfo = taskInfos.get(i);
                String taskName = taskInfo.name;
                if (null != downloadModel && BYStringUtil.isNotEmpty(taskName) && BYStringUtil.isEqual(taskName, downloadModel.adId)) {
                    return taskInfo;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }


}
