/*
 * Shows a rewarded ad page for an image or video creative and pays out its reward. Subclasses
 * build the page and call addMaterialViews, then startShow. startShow reads the static
 * sRewardProvider, fills and wires the views, and starts the image countdown or the video player,
 * whichever fits the creative type. The main-thread uiHandler counts message 1 as one second of
 * load timeout and message 2 as 200 ms of image countdown, and neither advances while paused is
 * set. Exposure, touches and errors go through the provider's listener and click controller, and
 * verifyReward builds the reward result, posts it and hands it to callBackReward.
 */
package com.melsaro.sdk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.melsaro.sdk.core.rewardvideo.MercuryRewardOptions;
import com.melsaro.sdk.core.rewardvideo.MercuryRewardResult;
import com.melsaro.sdk.core.rewardvideo.RewardVideoAD2;
import com.melsaro.sdk.core.rewardvideo.RewardVideoADListener;
import com.melsaro.sdk.core.widget.MyCircleProgress;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdActionUtil;

import java.util.HashMap;
import java.util.Timer;

import app.ui.AdCacheManager;
import app.ui.AdController2;
import app.ui.AdDestroyCallback;
import app.ui.AdLifecycleListener;
import app.ui.AppUtils;
import app.ui.AdManager;
import app.ui.AdSlotModel;
import app.ui.AnimationHolder;
import app.ui.CommonUtil;
import app.ui.ClickLinkMovementMethod;
import app.ui.ConnectionHelper;
import app.ui.DownloadInfoViews;
import app.ui.ImageLoadListener;
import app.ui.ImageProgressTask;
import app.ui.ImageRequest;
import app.ui.LayoutHelper;
import app.ui.LoadError;
import app.ui.MaterialInfo;
import app.ui.NativeAdModel;
import app.ui.PreCacheHelper;
import app.ui.RangeCallback;
import app.ui.RewardAdLoadTask;
import app.ui.RewardCheckTask;
import app.ui.RewardCloseDialog;
import app.ui.RewardCompleteCallback;
import app.ui.RewardFlagCallback;
import app.ui.RewardTimerTask;
import app.ui.RewardTouchListener;
import app.ui.SpecialInteractionManager;
import app.ui.TouchClickCallback;
import app.ui.WeakCallbackHandler;

import org.json.JSONObject;

/**
 * 激励视频 基类
 *
 */
public abstract class BaseRewardActivity extends Activity {

    //广告provider
    public static RewardVideoAD2 sRewardProvider = null;

    //激励配置
    public MercuryRewardOptions rewardOptions;
    //广告信息
    public NativeAdModel adInfo;

    /**
     * Created by addMaterialViews rather than found in the layout, so that method must run before
     * resetProgress touches it.
     */
    public MyCircleProgress progressView;
    //结束页
    public RelativeLayout endLayout;
    public TextView titleText;
    public TextView detailText;
    public ImageView rewardEndIcon;
    public Button sectionButton;
    public TextView revSourceText;
    public ImageView revLogo;
    public ImageView closeButton;
    public ImageView closeLeftButton;
    public ImageView rsiLogo;
    public TextView rsiSourceText;
    public LinearLayout downloadLayout;
    /**
     * Target of the full-view touch listener and of the exposure tracker's bind in rewardExpose.
     */
    public RelativeLayout rootLayout;
    //arb底部布局
    public RelativeLayout arbBottomLayout;
    public ImageView arbIcon;
    public TextView arbTitleText;
    public TextView arbDetailText;
    public Button arbButton;

    /**
     * Created by addMaterialViews; hidden by renderImageReward for image creatives.
     */
    public MyVideoPlayer videoPlayer;
    public ImageView rewardImageView;
    //静音布局
    public RelativeLayout muteLayout;
    public ImageView volumeIcon;
    /**
     * Created by addMaterialViews; initViews hides it and rewardExpose makes it visible.
     */
    public RelativeLayout imageContainer;

    /**
     * Built in initRewardProvider from the static provider and called first by closeReward.
     */
    public AdDestroyCallback closeCallback;//关闭广告回调
    public RewardVideoADListener adListener;

    /**
     * Per-page copy of sRewardProvider taken in initRewardProvider, used for exposure, clicks and
     * error reporting.
     */
    public RewardVideoAD2 rewardProvider;

    /**
     * cancelTimeOut nulls this timer and its task, because a cancelled Timer or TimerTask throws
     * IllegalStateException when scheduled again, and initRewardProvider creates new ones only
     * when the fields are null.
     */
    public Timer timeOutTimer;
    public RewardTimerTask timeOutTask;

    public AdActionUtil shakeHelper;

    /**
     * Starts true and is replaced by adInfo.videoMuted in initRewardProvider; the mute button
     * toggles it.
     */
    public boolean muted = true;
    //毫秒
    public long spareTimeMs;
    //秒
    public int continueSeconds = 15;
    /**
     * Seconds left before the load timeout; initRewardProvider resets it from timeoutMs with
     * integer division, so 2500 ms gives 2.
     */
    public int waitSeconds = 15;
    public Timer videoTimer;
    public ImageProgressTask videoProgressTask;
    /**
     * Image countdown length in ms; renderImageReward replaces it only when the ad's duration is
     * positive.
     */
    public long imageCountDuration = 15 * 1000;
    /**
     * Elapsed image countdown in ms, grown by 200 per message 2.
     */
    public long imageCountPosition = 0;
    public RewardFlagCallback exposureCallback;

    public AnimationHolder videoManager;
    public SpecialInteractionManager exposureTracker;
    // 页面相关点击
    public AdController2 clickManager;
    /**
     * One map reused for every touch: reportTouch overwrites its two keys before each forward, and
     * onDestroy clears it.
     */
    public final HashMap<String, Integer> clickParams = new HashMap<>();
    /**
     * initRewardProvider switches this to the deep-link variant when the ad has a deeplink.
     */
    public String clickJumpText = "点击跳转详情页";
    public TextView rewardTipText;
    public TextView spareTipText;

    /**
     * Set by pauseVideo, cleared by resumeVideo; while true the handler drops countdown messages.
     */
    public boolean paused = false;

    /**
     * Read by onResume, startShakeCountdown and dismissRewardWeakDialog to hold playback while the
     * dialog is up.
     */
    public boolean dialogShowing = false;

    public boolean spareFlag = false;
    public RewardCloseDialog rewardDialog;
    /**
     * Makes onADExposure fire once even if rewardExpose runs again.
     */
    public boolean exposed = false;
    /**
     * Set at the start of verifyReward, before the server answers.
     */
    public boolean hasRewarded = false;

    public final WeakCallbackHandler uiHandler;
    // The handler holds its callback weakly: the page holds it, so it lives as long as the page.
    public final Handler.Callback uiCallback;
    {
        // Messages are handled on the main looper, so the countdown fields are only changed on the
        // UI thread. When paused, returning true consumes the message without counting it, so both
        // countdowns freeze rather than catch up later.
        uiHandler = new WeakCallbackHandler(Looper.getMainLooper(), uiCallback = msg -> {
            try {
                if (paused) {
                    AppUtils.logInfoTagged("[BaseRewardActivity] 激励页面已暂停，倒计时同步暂停");
                    return true;
                }
                if (msg.what == 1) {
                    // Example: timeoutMs 5000 sets waitSeconds to 5, and the fifth message brings
                    // it to 0 and raises error 318.
                    waitSeconds--;
                    AppUtils.logDev("[BaseRewardActivity] timeOut waitSec == " + waitSeconds);
                    if (waitSeconds <= 0) {
                        // Cancelling first stops the timer, so no further message can push the
                        // count below zero and report the timeout twice.
                        cancelTimeOut();
                        onRewardError(new ADError(318, "激励视频加载超时,waitSec = " + waitSeconds));
                    }
                } else if (msg.what == 2){
                    // The step of 200 matches the 200 ms period renderImageReward schedules; with
                    // the default 15000 ms the countdown ends on the 75th message.
                    imageCountPosition += 200;
                    AppUtils.logDev("[BaseRewardActivity]   imageCountPosition == " + imageCountPosition + " , imageCountDuration == " + imageCountDuration);
                    // Locals snapshot the values so the posted task sees this step's numbers even
                    // if later messages change the fields.
                    long position = imageCountPosition;
                    long duration = imageCountDuration;
                    try {
                        // The same RewardCheckTask the video progress listener posts with the
                        // player's current and total ms, so image and video share one progress
                        // path.
                        BYThreadUtil.switchMainThread(new RewardCheckTask(this, position, duration));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    // Stopping the timer before posting completion makes this branch run once for
                    // a given countdown.
                    if (imageCountPosition >= imageCountDuration) {
                        cancelVideoTimer();
                        try {
                            BYThreadUtil.switchMainThread(new RewardCompleteCallback(this));
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }
            } catch (Throwable throwable) {
            }
            return true;
        });
    }

    //点击触发者
    public final View.OnTouchListener mainTouchListener = (v, event) -> {
        // Area code 2, with action 3 for clickable ads and 2 otherwise; returning true consumes
        // the event, so the view's own click handling does not run.
        reportTouch(this, v, event, 2, LayoutHelper.isClickableAd(adInfo) ? 3 : 2);
        return true;
    };
    //点击触发者
    public final View.OnTouchListener topTouchListener = (v, event) -> {
        // Area code 5 with action 1, used for the top touch area.
        reportTouch(this, v, event, 5, 1);
        return true;
    };
    //点击触发者
    public final View.OnTouchListener bottomTouchListener = (v, event) -> {
        // Area code 4 with action 1, set on the two section buttons by bindTouchListeners.
        reportTouch(this, v, event, 4, 1);
        return true;
    };

    /**
     * Closes the reward dialog; when the arb flag is on, it first pays the reward if the dialog
     * was showing, then clears dialogShowing, resumes playback and triggers the shake helper.
     */
    public static void dismissRewardWeakDialog(BaseRewardActivity activity1) {
        try {
            // The reward is checked before dialogShowing is cleared below, because this condition
            // reads it.
            if (activity1.isArbEnabled() && activity1.dialogShowing) {
                activity1.verifyReward();
            }
            if (activity1.isArbEnabled()) {
                activity1.dialogShowing = false;
                activity1.resumeVideo();
                if (activity1.shakeHelper != null) {
                    activity1.shakeHelper.triggerShake();
                }
            }
            // The dialog itself is dismissed whether or not the arb flag is on.
            if (activity1.rewardDialog != null) {
                activity1.rewardDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the video starts and when the image has loaded; it reports exposure, reveals the
     * image container and download bar, and binds the exposure tracker to the root layout.
     */
    public static void rewardExpose(BaseRewardActivity activity1) {
        try {
            // When isActivityDestroyedOrFinishing returns true, the ad is reported as error 314 and
            // the page finishes, so nothing below runs.
            if (LayoutHelper.isActivityDestroyedOrFinishing(activity1)) {
                AppUtils.logErrorRaw("[BaseRewardActivity] rewardExpose 检测到activity已被销毁，跳过展示。");
                activity1.onRewardError(new ADError(314, "rewardExpose 检测到activity已被销毁，跳过展示。"));
                return;
            }
            // The click controller gets an exposure report on every call, while the listener's
            // onADExposure is gated by exposed.
            if (activity1.clickManager != null) {
                activity1.clickManager.reportExposure(activity1.rewardProvider, activity1.adInfo, null);
            }
            if (!activity1.exposed) {
                if (null != activity1.adListener) {
                    activity1.adListener.onADExposure();
                }
                activity1.exposed = true;
            }
            if (activity1.exposureCallback != null) {
                activity1.exposureCallback.call();
            }
            // Runs a RewardAdLoadTask for this page 500 ms after exposure on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new RewardAdLoadTask(activity1),500L);
            activity1.showDownloadBar();
            activity1.imageContainer.setVisibility(View.VISIBLE);
            if (activity1.exposureTracker != null) {
                activity1.exposureTracker.bind(activity1.rewardProvider, activity1.rootLayout, new RewardTouchListener(activity1));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Stores the area code and action type in clickParams under their two keys, then passes the
     * map, the event and the ad to the click controller with a TouchClickCallback for the same
     * area code.
     */
    public static void reportTouch(BaseRewardActivity activity1, View v, MotionEvent event, int authType, int actionType) {
        HashMap<String, Integer> params = activity1.clickParams;
        // If storing the codes throws, the touch is dropped rather than forwarded with stale codes
        // from an earlier touch.
        if (null != params) {
            try {
                params.put("fromAction", authType);
                params.put("mercury_click_area_key", actionType);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return;
            }
        }
        try {
            if (activity1.clickManager != null) {
                activity1.clickManager.processTouchEvent(params, event, activity1.adInfo, v, new TouchClickCallback(activity1, authType));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * super is not called, so the back key neither finishes the page nor closes the ad; declaring
     * it final keeps subclasses from changing that.
     */
    @Override
    public final void onBackPressed() {
        try {
            ConnectionHelper.disableMock();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    //封装关闭直接操作
    public static void closeReward(BaseRewardActivity activity1) {
        // The close callback runs before the app's onADClose, and both run before the page
        // finishes.
        try {
            if (null != activity1.closeCallback) {
                activity1.closeCallback.call();
            }
            if (null != activity1.adListener) {
                activity1.adListener.onADClose();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // finish sits in its own try so the page still closes when a callback above throws.
        try {
            activity1.finish();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Pausing sets paused, which also freezes the handler's timeout and image countdowns while the
     * page is in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.logDev("[BaseRewardActivity]  onPause");
        pauseVideo();
    }

    /**
     * Drops listeners and stops the player, animation holder and both timers so no countdown
     * message or callback reaches a destroyed page.
     */
    @Override
    public final void onDestroy() {
        try {
            if (null != adListener) {
                // Nulling adListener first means the null-checked uses later, such as in
                // callBackReward, skip the app's listener.
                adListener = null;
            }
            exposureCallback = null;
            if (null != videoPlayer) {
                videoPlayer.release();
            }
            if (null != clickParams) {
                clickParams.clear();
            }
            if (null != videoManager) {
                videoManager.release();
            }
            cancelTimeOut();
            cancelVideoTimer();
            // The movement method is obtained through getInstance, so its listener would otherwise
            // keep the one set by showDownloadBar for this page.
            ClickLinkMovementMethod.getInstance().listener = null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // In finally so super.onDestroy runs even when cleanup throws; Android requires that
            // call.
            super.onDestroy();
        }
    }


    /**
     * Resumes playback and countdowns unless an image creative's dialog is showing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.logDev("[BaseRewardActivity]  onResume");
        // For an image creative with the dialog up, paused stays true and the countdown stays
        // frozen; a video creative resumes in either case.
        if (dialogShowing && !isVideoCreative()) {
            AppUtils.logDev("[BaseRewardActivity] breakDialogShowing ,skip resumeVideo");
            return;
        }
        resumeVideo();
    }

    /**
     * The options' amount wins when positive; otherwise the ad's amount is used. Example: options
     * 0 and ad 10 give 10, options 5 gives 5, and both missing give 0.
     */
    public final int getRewardAmount() {
        int amount = 0;
        try {
            if (null != rewardOptions) {
                amount = rewardOptions.rewardAmount;
            }
            if (amount <= 0) {
                if (null != adInfo) {
                    amount = adInfo.rewardAmount;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        AppUtils.logInfoTagged("[BaseRewardActivity]  getRewardAccount ：" + amount);
        return amount;
    }

    /**
     * Same fallback as getRewardAmount: the options' name unless it is empty, then the ad's name,
     * else the empty string.
     */
    public final String getRewardName() {
        String name = "";
        try {
            if (null != rewardOptions) {
                name = rewardOptions.rewardName;
            }
            if (BYStringUtil.isEmpty(name)) {
                if (null != adInfo) {
                    name = adInfo.rewardName;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        AppUtils.logInfoTagged("[BaseRewardActivity]  getRewardName ：" + name);
        return name;
    }



    /**
     * Starts the load-timeout timer and copies the static provider's ad, listener, options,
     * callbacks and tracker into this page, then creates the click controller; it must run before
     * initViews, which reads adInfo and clickManager.
     */
    public final void initRewardProvider() {
        try {
            waitSeconds = AdCacheManager.getInstance().timeoutMs / 1000;
            // A timeout under 1000 ms gives 0 seconds, and then no timeout timer is scheduled at
            // all.
            if (waitSeconds > 0) {
                try {
                    AppUtils.logDev("[BaseRewardActivity] startTimeOutCounting");
                    if (timeOutTimer == null) {
                        timeOutTimer = new Timer();
                    }
                    if (timeOutTask == null) {
                        timeOutTask = new RewardTimerTask(this);
                    }
                    // First run after 1 s, then every 1 s, matching one handler decrement per
                    // second.
                    timeOutTimer.schedule(timeOutTask, 1000, 1000);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            shakeHelper = new AdActionUtil(this);
            if (null == sRewardProvider) {
                AppUtils.logErrorRaw("[BaseRewardActivity] reward provider null");
            }
            adInfo = sRewardProvider.currentAd;
            if (null != adInfo) {
                muted = adInfo.videoMuted;
                if (BYStringUtil.isNotEmpty(adInfo.deeplink)) {
                    clickJumpText = "点击跳转详情页或第三方应用";
                }
            }
            closeCallback = new AdDestroyCallback(sRewardProvider);
            adListener = sRewardProvider.adListener;
            rewardProvider = sRewardProvider;
            exposureCallback = new RewardFlagCallback(sRewardProvider);
            rewardOptions = sRewardProvider.rewardOptions;
            exposureTracker = sRewardProvider.interactionManager;
            // 页面相关点击 注册监听
            clickManager = new AdController2(this, rewardProvider);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public final void startShow() {
        try {
            // Order matters: the provider and ad must be loaded before views are filled, and views
            // must exist before rendering. Each render method returns early for the wrong creative
            // type, so at most one of them does anything.
            initRewardProvider();
            initViews();
            resetProgress();
            renderImageReward();
            renderVideoReward();
            if (null != adListener) {
                adListener.onADShow();
                AppUtils.logMax("[BaseRewardActivity] listener == " + adListener.toString());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // Any throw during setup is reported as error 316 and, through onRewardError, finishes
            // the page.
            onRewardError(new ADError(316, "try catch Throwable:" + CommonUtil.getThrowableText(throwable)));
        }
    }

    /**
     * Finds the layout's views, fills the end page and bottom bar from the ad with fallback texts,
     * loads icons, sets button labels, binds touch listeners, hides the late-shown views and wires
     * both close buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        try {
            endLayout = findViewById(R.id.rl_rev_end);
            titleText = findViewById(R.id.tv_rev_title);
            detailText = findViewById(R.id.tv_rev_detail);
            rewardEndIcon = findViewById(R.id.iv_rev_end_icon);
            sectionButton = findViewById(R.id.btn_rev_section);
            revSourceText = findViewById(R.id.tv_rev_source);
            revLogo = findViewById(R.id.iv_rev_logo);
            closeButton = findViewById(R.id.iv_arp_close);
            closeLeftButton = findViewById(R.id.iv_arp_close_left);
            rsiLogo = findViewById(R.id.iv_rsi_logo);
            rsiSourceText = findViewById(R.id.tv_rsi_source);
            downloadLayout = findViewById(R.id.ll_rde_download);
            rootLayout = findViewById(R.id.rl_reward_root);
            arbBottomLayout = findViewById(R.id.rl_arb_bottom);
            arbIcon = findViewById(R.id.iv_arb_icon);
            arbTitleText = findViewById(R.id.tv_arb_title);
            arbDetailText = findViewById(R.id.tv_arb_detail);
            arbButton = findViewById(R.id.btn_arb_section);
            // Without an ad, the texts keep their layout values and only the listeners and
            // visibility below are set.
            if (null != adInfo) {
                String adLogoIcon = adInfo.logo;
                String sourceLogo = adInfo.sourceLogo;
                String adTitle = adInfo.title;
                String adDescription = adInfo.desc;
                String adSourceText = adInfo.adSource;
                // Empty titles and descriptions fall back to fixed Chinese placeholder texts so
                // the views are never blank.
                if (BYStringUtil.isEmpty(adTitle)) {
                    adTitle = "精彩推荐";
                }
                arbTitleText.setText(adTitle);
                titleText.setText(adTitle);
                if (BYStringUtil.isEmpty(adDescription)) {
                    adDescription = "福利来袭，快来查看~";
                }
                arbDetailText.setText(adDescription);
                detailText.setText(adDescription);
                if (!BYStringUtil.isEmpty(adSourceText)) {
                    revSourceText.setText(adSourceText);
                    rsiSourceText.setText(adSourceText);
                }
                // With no icon URL both icon views are hidden instead of left empty.
                if (BYStringUtil.isEmpty(adLogoIcon)) {
                    arbIcon.setVisibility(View.GONE);
                    rewardEndIcon.setVisibility(View.GONE);
                } else {
                    try {
                        AdManager.with(this)
                                .asDrawable(this)
                                .load(adLogoIcon)
                                .into(arbIcon);
                        AdManager.with(this)
                                .asDrawable(this)
                                .load(adLogoIcon)
                                .into(rewardEndIcon);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
                if (!BYStringUtil.isEmpty(sourceLogo)) {
                    try {
                        // Both logos are shown before loading and each load listener hides its own
                        // view on failure; returning false from onResourceReady is passed back to
                        // the image loader unchanged.
                        revLogo.setVisibility(View.VISIBLE);
                        rsiLogo.setVisibility(View.VISIBLE);
                        ImageRequest revLogoRequest = AdManager.with(this)
                                .asDrawable(this)
                                .load(sourceLogo);
                        revLogoRequest.listener = (ImageLoadListener) new ImageLoadListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource) {
                                if (revLogo != null) {
                                    revLogo.setVisibility(View.VISIBLE);
                                }
                                return false;
                            }

                            @Override
                            public void onLoadFailed(@Nullable LoadError e) {
                                if (revLogo != null) {
                                    revLogo.setVisibility(View.GONE);
                                }
                            }
                        };
                        revLogoRequest.into(revLogo);
                        ImageRequest rsiLogoRequest = AdManager.with(this)
                                .asDrawable(this)
                                .load(sourceLogo);
                        rsiLogoRequest.listener = (ImageLoadListener) new ImageLoadListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource) {
                                if (rsiLogo != null) {
                                    rsiLogo.setVisibility(View.VISIBLE);
                                }
                                return false;
                            }

                            @Override
                            public void onLoadFailed(@Nullable LoadError e) {
                                if (rsiLogo != null) {
                                    rsiLogo.setVisibility(View.GONE);
                                }
                            }
                        };
                        rsiLogoRequest.into(rsiLogo);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
                // The section label is chosen in order: the install label when the APK is already
                // downloaded, the download label for interaction type 2, the mini-program label
                // for 4, otherwise the details label.
                String mButtonText = LayoutHelper.getButtonText(adInfo, false);
                String mSectionText = "查看详情";
                try {
                    if (AdController2.isApkDownloaded(adInfo)) {
                        mSectionText = "下载安装";
                    } else {
                        int interactionType = adInfo.interactionType;
                        if (interactionType == 2) {
                            mSectionText = "立即下载";
                        } else if (interactionType == 4) {
                            mSectionText = "打开小程序";
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                arbButton.setText(mButtonText);
                sectionButton.setText(mSectionText);
            }
            if (null != clickManager) {
                // Set before bindTouchListeners so the controller has the root view by the time a
                // touch arrives.
                clickManager.renderRootView = rootLayout;
            }
            // 添加点击监听
            bindTouchListeners();
            // Start states: close buttons gone until later code shows them, the bottom bar
            // INVISIBLE so it keeps its layout space, the image container gone until rewardExpose,
            // and mute gone until the video starts.
            closeButton.setVisibility(View.GONE);
            closeLeftButton.setVisibility(View.GONE);
            arbBottomLayout.setVisibility(View.INVISIBLE);
            imageContainer.setVisibility(View.GONE);
            muteLayout.setVisibility(View.GONE);
            // The close button gets no touch listener, so its click is not consumed and
            // closeReward runs.
            closeButton.setOnClickListener(view -> {
                AppUtils.logInfoTagged("[BaseRewardActivity] onADClose ，RewardVideoADListener = " + adListener);
                closeReward(BaseRewardActivity.this);
            });
            closeLeftButton.setOnClickListener(new CloseClickListener(this));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Triggers the shake helper after the ad's shakeTime seconds, unless the arb flag is on and
     * the dialog is showing. Example: shakeTime 3 posts the trigger 3000 ms later, and 0 schedules
     * nothing.
     */
    public final void startShakeCountdown() {
        try {
            if (isArbEnabled() && dialogShowing) {
                return;
            }
            int shakeTime = adInfo.shakeTime;
            if (shakeTime > 0) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shakeHelper.triggerShake();
                    }
                }, shakeTime * 1000L);
                AppUtils.logDebug("[BaseRewardActivity] --Reward-- start shake destroy count ： " + shakeTime);
            }
        } catch (Exception e) {
        }
    }

    public final void bindTouchListeners() {
        try {
            // The section buttons always get the bottom listener; if this step fails, the
            // full-view listeners are not bound either.
            arbButton.setOnTouchListener(bottomTouchListener);
            sectionButton.setOnTouchListener(bottomTouchListener);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }

        try {
            // Ads that refuse full-view touches keep only the button listeners.
            if (!adInfo.canTouchFullView()) {
                AppUtils.logDev("[BaseRewardActivity] 不允许全屏点击");
                return;
            }
            arbBottomLayout.setOnTouchListener(mainTouchListener);
            rootLayout.setOnTouchListener(mainTouchListener);
            endLayout.setOnTouchListener(mainTouchListener);
            // Icons get the top-area listener and the title and detail texts the click-area
            // listener, so each region reports its own area.
            TopAreaTouchListener topC = new TopAreaTouchListener(this);
            ClickAreaTouchListener bottomC = new ClickAreaTouchListener(this);
            if (null != arbIcon) {
                arbIcon.setOnTouchListener(topC);
            }
            if (null != rewardEndIcon) {
                rewardEndIcon.setOnTouchListener(topC);
            }
            if (null != arbTitleText) {
                arbTitleText.setOnTouchListener(bottomC);
            }
            if (null != arbDetailText) {
                arbDetailText.setOnTouchListener(bottomC);
            }
            if (null != titleText) {
                titleText.setOnTouchListener(bottomC);
            }
            if (null != detailText) {
                detailText.setOnTouchListener(bottomC);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Reads the ad's rewardInfo.dismissed flag; a missing ad or rewardInfo counts as off.
     */
    public final boolean isArbEnabled() {
        try {
            if (null != adInfo) {
                if (adInfo.rewardInfo != null) {
                    return adInfo.rewardInfo.dismissed;
                }
                return false;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public final boolean isVideoCreative() {
        // Creative type 10 is the video case; renderImageReward handles type 16.
        return null != adInfo && adInfo.creativeType == 10;
    }

    /**
     * 重置屏幕上的进度条
     */
    public final void resetProgress() {
        try {
            progressView.setBackGroundColor(ContextCompat.getColor(this, R.color.mery_dark_gray));
            progressView.setRingBackgroundColor(ContextCompat.getColor(this, R.color.mery_light_gray));
            progressView.setProgressColor(ContextCompat.getColor(this, R.color.mery_white));
            // Clears the countdown ring to zero with the dark, light gray and white colors.
            progressView.setProgress(0);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * For video creatives only: hides the image view, sets the mute icon, wires the mute toggle,
     * cache and progress callbacks, sets up the player with this page's click controller and touch
     * listener, then starts playback.
     */
    public final void renderVideoReward() {
        try {
            if (!isVideoCreative()) {
                AppUtils.logDebug("[BaseRewardActivity]  renderVideoReward skip , unfit creative_type :" +
                        adInfo.creativeType);
                return;
            }
            if (null != rewardImageView) {
                rewardImageView.setVisibility(View.GONE);
            }
            try {
                if (muted) {
                    volumeIcon.setBackgroundResource(R.drawable.mery_ic_express_volume_off);
                } else {
                    volumeIcon.setBackgroundResource(R.drawable.mery_ic_express_volume_on);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            //切换静音
            muteLayout.setOnClickListener(v -> {
                // The page, the player and the icon are updated together so they agree on the mute
                // state after each tap.
                muted = !muted;
                videoPlayer.muted = muted;
                videoPlayer.refreshMuteState();
                try {
                    if (muted) {
                        volumeIcon.setBackgroundResource(R.drawable.mery_ic_express_volume_off);
                    } else {
                        volumeIcon.setBackgroundResource(R.drawable.mery_ic_express_volume_on);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
            // Cache completion is forwarded to the app as onVideoCached.
            videoPlayer.setCacheCompleteListener(new BYBaseCallBack() {
                @Override
                public void call() {
                    try {
                        if (null != adListener) {
                            adListener.onVideoCached();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });
            videoPlayer.setUp(clickManager, this, rewardProvider, adInfo, muted, new AdLifecycleListener() {
                @Override
                public void start() {
                    try {
                        // Playback start counts as exposure for video and reveals the mute button.
                        rewardExpose(BaseRewardActivity.this);
                        if (null != muteLayout) {
                            muteLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                @Override
                public void onAdFinished() {
                }

                @Override
                public void onAdExposed() {

                }

                @Override
                public void onCountdown(long currentTimeMillis) {

                }

                @Override
                public void onAdError(ADError error) {
                    // Player errors take the same path as load errors and finish the page.
                    onRewardError(error);
                }

                @Override
                public void onAdLoaded() {
                    try {
                        // The loaded callback posts the same RewardCompleteCallback that the image
                        // countdown posts on completion.
                        BYThreadUtil.switchMainThread(new RewardCompleteCallback(BaseRewardActivity.this));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                @Override
                public void onAdSkipped() {

                }

                @Override
                public void onAdDismissed() {

                }

                @Override
                public void onAdClicked() {

                }
            }, mainTouchListener);
            videoPlayer.setVideoProgressListener(new RangeCallback() {
                @Override
                public void onRange(long currentTimeMillis, long allTimeMillis) {
                    try {
                        // Progress is posted to the main thread as current and total ms, the same
                        // task the image countdown uses.
                        BYThreadUtil.switchMainThread(new RewardCheckTask(BaseRewardActivity.this, currentTimeMillis, allTimeMillis));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });
            videoPlayer.startVideo();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * For creative type 16 only: hides the player, loads the first image from its resolved local
     * or remote path, and on load starts the 200 ms countdown and reports exposure; a load failure
     * reports error 301.
     */
    public final void renderImageReward() {
        try {
            if (adInfo.creativeType != 16) {
                AppUtils.logDebug("[BaseRewardActivity]  renderImageReward skip , unfit creative_type :" +
                        adInfo.creativeType);
                return;
            }
            if (null != videoPlayer) {
                videoPlayer.setVisibility(View.GONE);
            }
            rewardImageView.setVisibility(View.VISIBLE);
            // rewardAdDuration is in seconds: 10 becomes 10000 ms, and 0 keeps the 15000 ms
            // default.
            int duration = 1000 * adInfo.rewardAdDuration;
            if (duration > 0) {
                imageCountDuration = duration;
            }
            String url = PreCacheHelper.resolveMaterialPath(this, new MaterialInfo(adInfo.images.get(0), null));
            ImageRequest request = AdManager.with(this)
                    .asDrawable(this)
                    .load(url);
            request.listener = (ImageLoadListener) new ImageLoadListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource) {
                    try {
                        // The timer and task are created only when null, because a TimerTask
                        // cannot be scheduled twice.
                        if (videoTimer == null) {
                            videoTimer = new Timer();
                        }
                        if (videoProgressTask == null) {
                            videoProgressTask = new ImageProgressTask(BaseRewardActivity.this);
                        }
                        // First message after 200 ms, then every 200 ms, each adding 200 to
                        // imageCountPosition.
                        videoTimer.schedule(videoProgressTask, 200, 200);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    rewardExpose(BaseRewardActivity.this);
                    return false;
                }

                @Override
                public void onLoadFailed(@Nullable LoadError e) {
                    try {
                        // A null error still reports error 301, with an empty detail.
                        String error = e == null ? "" : e.getMessage();
                        onRewardError(new ADError(301, "glide err , detail :" + error));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                }
            };
            request.into(rewardImageView);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * For video, saved progress is cleared and playback paused; paused is set for every creative
     * so the handler's countdowns stop too.
     */
    public final void pauseVideo() {
        try {
            if (isVideoCreative()) {
                Jzvd.clearSavedProgress(BaseRewardActivity.this, null);
                Jzvd.goOnPlayOnPause();
            }
            paused = true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public final void resumeVideo() {
        try {
            if (isVideoCreative()) {
                Jzvd.goOnPlayOnResume();
            }
            // Cleared for every creative so the image countdown and timeout resume with the video.
            paused = false;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because it updates the tip view and calls the app's listener. It
     * stores the result on the static provider, calls onReward, and shows the granted tip unless
     * the result is marked invalid.
     */
    public final void callBackReward(MercuryRewardResult rewardResultIn) {
        try {
            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    MercuryRewardResult rewardResult = rewardResultIn;
                    AppUtils.logInfoTagged("[BaseRewardActivity]  callBackReward ，updateRewardResult rewardResult = " + rewardResult);
                    if (null != sRewardProvider) {
                        sRewardProvider.rewardResult = rewardResult;
                    }
                    if (null != adListener) {
                        adListener.onReward();
                    }
                    String tip = "奖励已发放~";
                    // A null result is shown as granted, since only an explicit invalid flag
                    // selects the failure tip.
                    if (null != rewardResult && !rewardResult.isRewardValid) {
                        tip = "奖励失败";
                    }
                    if (null != rewardTipText) {
                        rewardTipText.setVisibility(View.VISIBLE);
                        rewardTipText.setText(tip);
                    }
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Cancels the load-timeout timer and task and nulls both so a later initRewardProvider can
     * schedule fresh ones.
     */
    public final void cancelTimeOut() {
        try {
            if (null != timeOutTimer) {
                timeOutTimer.cancel();
                timeOutTimer.purge();
                timeOutTimer = null;
            }
            if (null != timeOutTask) {
                timeOutTask.cancel();
                timeOutTask = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Same teardown for the image countdown; called when the countdown completes and in onDestroy.
     */
    public final void cancelVideoTimer() {
        try {
            if (null != videoTimer) {
                videoTimer.cancel();
                videoTimer.purge();
                videoTimer = null;
            }
            if (null != videoProgressTask) {
                videoProgressTask.cancel();
                videoProgressTask = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Builds the download info bar into downloadLayout with a 3 dp top margin and no autoplay; for
     * shake-interaction ads, link touches are reported as area 2 with action 99.
     */
    public final synchronized void showDownloadBar() {
        try {
            LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            defaultParams.setMargins(0, BYDisplay.dp2px(3), 0, 0);
            AdSlotModel slotModel = new AdSlotModel();
            slotModel.container = downloadLayout;
            slotModel.marginParams = defaultParams;
            slotModel.callback = new DownloadClickCallback();
            slotModel.isAutoPlay = false;
            if (adInfo.isShakeInteraction) {
                slotModel.listener = new ClickLinkMovementMethod.TouchListener() {
                    @Override
                    public void onLinkTouch(View v, MotionEvent event) {
                        reportTouch(BaseRewardActivity.this, v, event, 2, 99);
                    }
                };
            }
            DownloadInfoViews.addDownloadView(adInfo, slotModel);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Tells the provider rendering failed, passes the error to the app's listener through the
     * click controller, then finishes the page.
     */
    public final void onRewardError(ADError error) {
        try {
            if (null != rewardProvider) {
                rewardProvider.onRenderFailed();
            }
            AdController2.handleAdError(rewardProvider, adListener, error);
            finish();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Builds the reward result from name, amount and the options' user ID and extra data, then
     * posts it as JSON to the ad's reward track URL with a 3000 ms timeout.
     */
    public final void verifyReward() {
        try {
            hasRewarded = true;
            boolean verifyFlag = false;
            try {
                if (adInfo != null) {
                    // Verify type 2 means the reward waits for the server's answer; any other
                    // value pays at once.
                    verifyFlag = (adInfo.rewardVerify == 2);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            final boolean verify = verifyFlag;
            MercuryRewardResult rewardResult = new MercuryRewardResult();
            String rewardName = getRewardName();
            int rewardAmount = getRewardAmount();
            rewardResult.rewardName = rewardName;
            rewardResult.rewardAmount = rewardAmount;
            if (null != rewardOptions) {
                rewardResult.extCustomInf = rewardOptions.extCustomInf;
                rewardResult.userID = rewardOptions.userID;
            }
            // Without verification the reward is valid and paid before the request is sent; the
            // reply is then ignored.
            if (!verify) {
                rewardResult.isRewardValid = true;
                callBackReward(rewardResult);
            } else {
                // With verification, nothing is paid yet; the tip shows the verifying text until a
                // callback below answers.
                rewardResult.rewardVerifyType = 2;
                if (null != rewardTipText) {
                    rewardTipText.setVisibility(View.VISIBLE);
                    rewardTipText.setText("奖励验证中……");
                }
            }
            BYReqModel model = new BYReqModel();
            model.reqUrl = adInfo.rewardTrackUrl;
            model.timeoutMs = 3000;

            JSONObject dataBody = new JSONObject();
            try {
                dataBody.putOpt("timestamp", System.currentTimeMillis());
                dataBody.putOpt("user_id", rewardResult.userID);
                dataBody.putOpt("reward_amount", rewardResult.rewardAmount);
                dataBody.putOpt("reward_name", rewardResult.rewardName);
                dataBody.putOpt("extra", rewardResult.extCustomInf);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            model.reqBody = dataBody;
            BYNetRequest.post(model, new BYReqCallBack() {

                @Override
                public void onFailed(int code, String errMsgIn) {
                    if (!verify) {
                        return;
                    }
                    // A failed request pays an invalid result carrying the HTTP-layer code and
                    // message.
                    MercuryRewardResult result = rewardResult;
                    result.isRewardValid = false;
                    result.errCode = code;
                    result.errMsg = "激励奖励请求服务端验证失败，reason：" + errMsgIn;
                    callBackReward(result);
                }

                @Override
                public void onSuccess(String rspJson) {
                    MercuryRewardResult result = rewardResult;
                    if (!verify) {
                        return;
                    }
                    try {
                        JSONObject respBody = new JSONObject(rspJson);
                        int code = respBody.optInt("code");
                        String msg = respBody.optString("msg");
                        // Only code 1 in the response body counts as valid; any other code is
                        // copied into errCode with the server's msg.
                        if (code == 1) {
                            result.isRewardValid = true;
                        } else {
                            result.isRewardValid = false;
                            result.errCode = code;
                            result.errMsg = msg;
                        }
                        callBackReward(result);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        // An unparsable reply still reaches the app, with errCode 2001.
                        result.errCode = 2001;
                        result.errMsg = "服务端验证激励奖励，json结果解析失败";
                        callBackReward(result);
                    }
                }
            });

            // The left close button is revealed once the reward step has started, whatever the
            // server later answers.
            if (null != closeLeftButton) {
                closeLeftButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * The views the portrait and landscape pages add: the video and image material behind
     * the page's controls, the countdown ring with its seconds, the reward's tip and the mute
     * button.
     */
    protected final void addMaterialViews() {
        RelativeLayout root = findViewById(R.id.rl_reward_root);

        // The image stands beside its container, not in it: the container stays hidden until the
        // image has loaded, and a hidden parent gives the image no size to load at.
        rewardImageView = new ImageView(this);
        rewardImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Indexes 0, 1 and 2 put the image, its container and the player under every view the
        // layout already holds, so the controls stay on top.
        root.addView(rewardImageView, 0, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageContainer = new RelativeLayout(this);
        root.addView(imageContainer, 1, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        videoPlayer = new MyVideoPlayer(this);
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The player wraps its height and is centered, so letterboxing falls above and below it.
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(videoPlayer, 2, videoParams);

        // Sizes in px from dp: on a 3x screen the ring is 84 px and the margin 36 px.
        int ringSize = BYDisplay.dp2px(28);
        int margin = BYDisplay.dp2px(12);
        progressView = new MyCircleProgress(this);
        RelativeLayout.LayoutParams ringParams = new RelativeLayout.LayoutParams(ringSize, ringSize);
        ringParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        ringParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        ringParams.setMargins(margin, margin, margin, margin);
        root.addView(progressView, ringParams);

        // The seconds left, over the ring, and the reward's tip beside it.
        spareTipText = new TextView(this);
        spareTipText.setGravity(Gravity.CENTER);
        spareTipText.setTextColor(ContextCompat.getColor(this, R.color.mery_white));
        // Copying the ring's params puts the seconds text exactly over the ring, top-start with
        // the same margins.
        root.addView(spareTipText, new RelativeLayout.LayoutParams(ringParams));
        rewardTipText = new TextView(this);
        rewardTipText.setTextColor(ContextCompat.getColor(this, R.color.mery_white));
        rewardTipText.setVisibility(View.GONE);
        RelativeLayout.LayoutParams tipParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ringSize);
        tipParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The tip starts just past the ring: left margin ringSize + 2 × margin, 28 + 24 = 52 dp,
        // or 156 px on a 3x screen.
        tipParams.setMargins(ringSize + 2 * margin, margin, margin, margin);
        root.addView(rewardTipText, tipParams);

        muteLayout = new RelativeLayout(this);
        volumeIcon = new ImageView(this);
        // Starts on the muted icon, matching the default of muted; renderVideoReward resets it
        // from the ad.
        volumeIcon.setBackgroundResource(R.drawable.mery_ic_express_volume_off);
        muteLayout.addView(volumeIcon, new RelativeLayout.LayoutParams(ringSize, ringSize));
        RelativeLayout.LayoutParams muteParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        muteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The mute button sits at the top center, away from the ring and tip on the start side.
        muteParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        muteParams.setMargins(margin, margin, margin, margin);
        root.addView(muteLayout, muteParams);
    }
}
