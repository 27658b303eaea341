/*
 * Loads and shows an interstitial ad. onAdReady checks the loaded ad, may start caching its
 * material, sets up the interaction manager and an activity-image download, then tells the
 * listener on the main thread. show runs onAdShowStart and defers doShow through runCallback.
 * doShow checks the ad's state, picks the portrait or landscape activity, passes the ad to it
 * through a static field and starts it in a new task. The showing flag blocks a second display
 * until destroy clears it. Show failures reach the listener through reportError.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.bravevan.utils.BYThreadPoolUtil;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.activity.BaseInterstitialActivity;
import com.melsaro.sdk.activity.InterstitialLandscapeActivity;
import com.melsaro.sdk.activity.InterstitialPortraitActivity;
import com.melsaro.sdk.core.interstitial.InterstitialADListener;
import com.melsaro.sdk.core.interstitial.MercuryInterstitialWrapConfig;
import com.melsaro.sdk.util.ADError;

import java.io.Serializable;

/**
 * 插屏广告
 */
public final class InterstitialAd extends BaseAdLoader implements MercuryInterstitialWrapConfig, Serializable  {
    public boolean portrait = true;
    /**
     * 1 forces landscape, 2 forces portrait, and any other value follows the device configuration
     * at show time.
     */
    public int orientation = 0;
    public int materialRadius = -1;
    /**
     * Set only after the activity has started.
     */
    public boolean showing = false;

    public InterstitialADListener adListener;

    @Override
    public final void onAdReady(NativeAdModel adResp) {
        try {
            ADError adError = AdController2.checkShowError(this, currentAd, 5);
            // A show error stops onAdReady before any setup is done.
            if (adError != null) {
                reportError(adError);
                return;
            }
            try {
                // A failure here is ignored so that it cannot stop the ready path.
                ConnectionHelper.disableMock();
            } catch (Throwable ignored) {
            }
            NativeAdModel thisAd = currentAd;
            // Caching starts only when the ad asks for immediate caching and rendering is not
            // ready yet.
            if (thisAd.cacheMaterialImmediately && !isRenderReady) {
                renderer = new AdPreloader(this, thisAd, new IntegerCallback());
                renderer.startCacheMaterial();
            }
            interactionManager = new SpecialInteractionManager();
            interactionManager.init(this, currentAd.animationInfo);
            ActivityInfo activityInf = currentAd.activityInfo;
            AppUtils.logDebug("[SpecialInteractionManger] startActivityImageDownload : activityInf = " + activityInf);
            // The download runs on a pool thread, and only when activity info has a non-empty
            // image URL.
            if (activityInf != null && BYStringUtil.isNotEmpty(activityInf.image)) {
                String imageUrl = activityInf.image;
                BYThreadPoolUtil.execute(new ImageDownloadTask(this, imageUrl));
            }
            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    // The listener is read when the callback runs, so a destroy in between, which
                    // nulls adListener, means onADReceive is not called.
                    InterstitialADListener listener = adListener;
                    if (listener != null) {
                        listener.onADReceive();
                    }
                }
            });
            ViewHelper.prepareAdView(getContext(), adResp);
        } catch (Throwable t) {
            // The error is only printed; the listener is not told.
            t.printStackTrace();
        }
    }

    public InterstitialAd(Context ctx, String languageTag) {
        super(ctx, languageTag);
        adSlotType = 2;
    }

    @Override
    public final void onAdError(ADError adError) {
        // Load errors go to notifyNoAd and skip onRenderFailed.
        AdController2.notifyNoAd(adError, adListener);
    }

    private void reportError(ADError adError) {
        try {
            // onRenderFailed runs before the listener hears the error.
            onRenderFailed();
            AdController2.handleAdError(this, adListener, adError);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public final void show() {
        // Uses the stored activity; if that is null, doShow falls back to BYUtil.getCtx().
        show(activity);
    }

    @Override
    public final synchronized void show(Activity activity) {
        // onAdShowStart runs on the caller's thread, and the display itself is deferred.
        onAdShowStart();
        runCallback(new BYBaseCallBack() {
            @Override
            public void call() {
                doShow(InterstitialAd.this, activity);
            }
        });
    }

    // 展示广告
    public static void doShow(InterstitialAd ad, Activity activity) {
        try {
            // The checks run in order: show error, then destroyed (314), then already showing
            // (313).
            ADError adError = AdController2.checkShowError(ad, ad.currentAd, 5);
            if (adError != null) {
                ad.reportError(adError);
                return;
            }
            if (ad.isDestroyed) {
                String msg = ad.logTag + "当前广告已被销毁，无法展示。";
                AppUtils.logErrorRaw(msg);
                ad.reportError(new ADError(314, msg));
                return;
            }
            if (ad.showing) {
                String msg = ad.logTag + "当前广告正在展示中，无法重复展示";
                AppUtils.logErrorRaw(msg);
                ad.reportError(new ADError(313, msg));
                return;
            }
            Context ctx;
            if (activity != null) {
                // A given activity becomes the ad's activity, but the application context starts
                // the new activity.
                ad.setActivity(activity);
                ctx = activity.getApplication();
            } else {
                ctx = BYUtil.getCtx();
            }
            try {
                // Orientation 0 on a device in landscape sets portrait to false and opens the
                // landscape activity; if reading the configuration fails, the earlier portrait
                // value is kept.
                switch (ad.orientation) {
                    case 1:
                        ad.portrait = false;
                        break;
                    case 2:
                        ad.portrait = true;
                        break;
                    default:
                        ad.portrait = ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            /* 以下是打开插屏广告的新Activity */
            Intent it;
            if (ad.portrait) {
                it = new Intent(ctx, InterstitialPortraitActivity.class);
            } else {
                it = new Intent(ctx, InterstitialLandscapeActivity.class);
            }
            /* 通过静态变量来传递功能的操控对象 */
            BaseInterstitialActivity.interstitialProvider = ad;
            // ctx can be an application context, and starting an activity from one needs
            // FLAG_ACTIVITY_NEW_TASK.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(it);
            // If startActivity throws, showing stays false and error 316 is reported.
            ad.showing = true;
            if (ad.getShowInfo() != null) {
                ad.getShowInfo().showTime = System.currentTimeMillis();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ad.reportError(new ADError(316, "try catch Throwable:" + CommonUtil.getThrowableText(throwable)));
        }
    }

    @Override
    public final void destroy() {
        try {
            // The flag and the listener are cleared so no callbacks reach a released listener.
            showing = false;
            if (adListener != null) {
                adListener = null;
            }
            if (listener != null) {
                // The lifecycle callbacks are removed from the activity's application.
                Application app = LayoutHelper.getApplication(activity);
                if (app != null) {
                    app.unregisterActivityLifecycleCallbacks(listener);
                }
            }
        } catch (Throwable t){
            t.printStackTrace();
        } finally {
            // super.destroy runs even if the cleanup above throws.
            super.destroy();
        }
    }

    /*  Wrap配置 */

    @Override
    public final void setAdListener(InterstitialADListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void setMaxSize(int i, int i1) {
        // 目前没有实现
    }

    @Override
    public final void setMaterialConorRadius(int i) {
        materialRadius = i;
    }

    @Override
    public final void setVideoMute(boolean b) {
        // 目前插屏视频没有静音功能
    }

    @Override
    public final void setOrientation(int i) {
        orientation = i;
    }

    @Override
    public final void isPopupWindow(boolean b) {
        // 没有实现
    }
}
