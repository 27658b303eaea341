/*
 * Loads and shows one rewarded-video ad on top of the shared ad-loader base. When the base reports
 * a ready ad, onAdReady checks that it can be shown, tells the listener on the main thread, may
 * start caching the material early and sets up the interaction manager. Cache completion comes
 * from either the preloader callback or onCacheAvailable at 100 percent, and both go through
 * markVideoCached. show() checks the ad state, picks a portrait or landscape reward activity and
 * passes this instance to it through a static field on BaseRewardActivity. Failures go through
 * handleError, which also clears the showing flag.
 */
package com.melsaro.sdk.core.rewardvideo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.activity.BaseRewardActivity;
import com.melsaro.sdk.activity.LandscapeRewardActivity;
import com.melsaro.sdk.activity.PortraitRewardActivity;
import com.melsaro.sdk.util.ADError;

import java.io.File;
import java.io.Serializable;

import app.ui.AdController2;
import app.ui.AppUtils;
import app.ui.CommonUtil;
import app.ui.BaseAdLoader;
import app.ui.ConnectionHelper;
import app.ui.LayoutHelper;
import app.ui.AdPreloader;
import app.ui.MediaAdCallback;
import app.ui.NativeAdModel;
import app.ui.SpecialInteractionManager;

/**
 * Acts as the media cache callback as well as the loader, so cache progress for its own video
 * arrives at onCacheAvailable.
 */
public final class RewardVideoAD2 extends BaseAdLoader implements MediaAdCallback, Serializable {
    public MercuryRewardResult rewardResult;
    public MercuryRewardOptions rewardOptions;
    public RewardVideoADListener adListener;

    /**
     * Checked by show(), which rejects a repeat display with error 313.
     */
    public boolean alreadyShown = false;
    /**
     * Set in the finally block of destroy(), so it is set even when cleanup throws; show() then
     * fails with error 314.
     */
    public boolean destroyed = false;
    /**
     * Guards markVideoCached so onVideoCached reaches the listener at most once per instance.
     */
    public boolean videoCached = false;
    /**
     * Set just before the reward activity is launched; handleError and onRenderFailed clear it
     * again.
     */
    public boolean showing = false;

    // 0：跟随当前屏幕方向，1：横屏，2：竖屏
    public int orientation = 0;

    public final String logTag3 = "[RewardVideoAD] ";

    /**
     * The listener stored here receives every callback in this class, and destroy() drops it.
     */
    public RewardVideoAD2(Context context, String posid, RewardVideoADListener listener) {
        super(context, posid);
        this.adListener = listener;
        adSlotType = 3;
    }

    /**
     * 统一处理异常
     *
     * @param adError adError
     */
    private void handleError(ADError adError) {
        // onRenderFailed already clears showing; the error is then reported through AdController2,
        // and any throwable is swallowed so error paths never throw into callers.
        try {
            onRenderFailed();
            AdController2.handleAdError(this, adListener, adError);
            showing = false;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁对象
     *
     */
    @Override
    public final void destroy() {
        try {
            if (adListener != null) {
                adListener = null;
            }
            // The lifecycle callbacks are unregistered from the application of the recorded
            // activity before the base cleanup runs.
            Application application = LayoutHelper.getApplication(activity);
            if (null != application) {
                application.unregisterActivityLifecycleCallbacks(listener);
            }
            if (null != listener) {
                listener.getClass();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.destroy();
            destroyed = true;
        }
    }

    @Override
    public final void onAdReady(NativeAdModel adModel) {
        try {
            // This is the same check show() runs, so an ad that cannot be shown is reported as an
            // error instead of onADLoad.
            ADError adError = AdController2.checkShowError(RewardVideoAD2.this, currentAd, 6);
            if (null != adError) {
                handleError(adError);
                return;
            }
            // callback
            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    // The listener is checked again inside the posted call because destroy() may
                    // clear it before the main thread runs it.
                    if (null != adListener) {
                        adListener.onADLoad();
                    }
                }
            });
            try {
                ConnectionHelper.disableMock();
            } catch (Throwable ex) {
            }
            // 需要立即缓存素材时，先行缓存
            if (currentAd.cacheMaterialImmediately) {
                renderer = new AdPreloader(RewardVideoAD2.this, currentAd, new BYAbsCallBack() {
                    @Override
                    public void invoke(Object convertValue) {
                        int cacheStatusCode = (int) convertValue;
                        // Any preloader status other than 12 is treated as a cached video.
                        if (cacheStatusCode != 12) {
                            markVideoCached();
                        }
                    }
                });
                renderer.startCacheMaterial();
            }
            //
            interactionManager = new SpecialInteractionManager();
            interactionManager.init(RewardVideoAD2.this, adModel.animationInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized because the preloader callback and the cache progress callback can both reach
     * it; updateCachedRecord still runs on every call, even after the first notification.
     */
    public final synchronized void markVideoCached() {
        try {
            if (null != adListener && !videoCached) {
                videoCached = true;
                BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                    @Override
                    public void call() {
                        if (null != adListener) {
                            adListener.onVideoCached();
                        }
                    }
                });
            }
            AdController2.updateCachedRecord(RewardVideoAD2.this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        AppUtils.logDev(logTag3 + "onCacheAvailable :  " + "cacheFile = " + cacheFile.getAbsolutePath() + " url = " + url + " percentsAvailable = " + percentsAvailable);
        // Partial progress is only logged; only a complete cache counts.
        if (percentsAvailable == 100) {
            AppUtils.logDev(logTag3 + "视频缓存完毕");
            AppUtils.logInfoTagged(logTag3 + "onCacheAvailable onVideoCached");
            markVideoCached();
        }
    }

    @Override
    public final void onAdError(ADError adError) {
        // Load failures go to the no-ad path instead of handleError, so the showing flag is left
        // as it is.
        AdController2.notifyNoAd(adError, adListener);
    }

    @Override
    public final void onRenderFailed() {
        // Clearing showing after the base handling lets a later show() call pass the in-progress
        // check.
        super.onRenderFailed();
        showing = false;
    }

    /**
     * 展示广告
     *
     * @param activity targetActivity
     */
    public final void show(Activity activity) {
        try {
            // Checks run in order: showability, destroyed, already showing, already shown, and
            // each rejection goes through handleError.
            onAdShowStart();
            ADError adError = AdController2.checkShowError(RewardVideoAD2.this, currentAd, 6);
            if (null != adError) {
                handleError(adError);
                return;
            }
            //
            if (destroyed) {
                String msg = logTag3 + "当前广告已被销毁，无法展示。";
                AppUtils.logErrorRaw(msg);
                handleError(new ADError(314, msg));
                return;
            }
            if (showing) {
                String msg = logTag3 + "当前广告正在展示中，无法重复展示";
                AppUtils.logErrorRaw(msg);
                handleError(new ADError(313, msg));
                return;
            }
            if (alreadyShown) {
                String msg = logTag3 + "同一条广告不允许多次展示，请再次拉取后展示";
                AppUtils.logErrorRaw(msg);
                handleError(new ADError(313, msg));
                return;
            }
            // Set before the activity starts so that a second show() call is rejected with error
            // 313.
            showing = true;
            //
            Context context;
            // Given an activity, it is recorded and its application context is used; otherwise the
            // SDK-wide context is used.
            if (null != activity) {
                setActivity(activity);
                context = activity.getApplication();
            } else {
                context = BYUtil.getCtx();
            }
            // orientation 1 gives landscape and 2 gives portrait; 0 or any other value follows the
            // current configuration, and if reading it throws, portrait stays.
            boolean isPortrait = true;
            try {
                if (orientation == 1) {
                    isPortrait = false;
                } else if (orientation != 2) {
                    isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            Class<?> targetActivityClazz;
            if (isPortrait) {
                targetActivityClazz = PortraitRewardActivity.class;
            } else {
                targetActivityClazz = LandscapeRewardActivity.class;
            }
            //
            Intent intent = new Intent(context, targetActivityClazz);
            // 设置提供的对象
            BaseRewardActivity.sRewardProvider = this;
            // A new task is needed because the context here is an application context, not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // 记录展示时间
            if (getShowInfo() != null) {
                getShowInfo().showTime = System.currentTimeMillis();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any unexpected throwable is reported as error 316 with the throwable text.
            handleError(new ADError(316, "try catch Throwable:" + CommonUtil.getThrowableText(e)));
        }
    }
}
