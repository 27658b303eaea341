/*
 * Shows a banner ad inside a host `BannerAD` container and can refresh it on a timer. The show
 * path runs `showBanner` (or `onAdReady` when rendering is already ready), then `showAdapterAd`,
 * which builds the adapter layout, picks a render mode from the material's aspect, wires touch and
 * visibility events and starts the image load. A successful load calls `onResourceLoaded`, which
 * sizes the image, reports exposure, adds compliance info, an action button, a close button and a
 * random entry animation, and then sets `hasADShown`. The flags `hasADShown`, `isRendering2`,
 * `refreshScheduled` and `adapterRendered` are shared across these steps, and the refresh runnable
 * resets them. A refresh interval comes either from a remote config request or from a value
 * already set in `refreshInterval`.
 */
package com.melsaro.sdk.core.banner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqCallBack;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.solraren.sdk.basic.widget.BYViewUtil;
import com.melsaro.sdk.core.nativ.ExpressLayoutUtil;
import com.melsaro.sdk.core.widget.RoundConorImageView;
import com.melsaro.sdk.util.ADError;

import java.security.SecureRandom;

import app.ui.AdController2;
import app.ui.AdManager;
import app.ui.AdSlotModel;
import app.ui.AnimationBuilder;
import app.ui.AnimationHolder;
import app.ui.AnimationType;
import app.ui.AppUtils;
import app.ui.CommonUtil;
import app.ui.BannerActivityTracker;
import app.ui.BannerCloseListener;
import app.ui.BaseAdLoader;
import app.ui.ClickLinkMovementMethod;
import app.ui.ConnectionHelper;
import app.ui.DownloadInfoViews;
import app.ui.DrawableLoadHandler;
import app.ui.ImageRequest;
import app.ui.LayoutHelper;
import app.ui.LoadError;
import app.ui.AdPreloader;
import app.ui.MaterialInfo;
import app.ui.NativeAdModel;
import app.ui.PreCacheHelper;
import app.ui.ViewHelper;

import org.json.JSONObject;

public final class BannerAdView extends BaseAdLoader {
    /**
     * Prefix put in front of every log line this class writes.
     */
    public final String logTag2;
    /**
     * Becomes true after the first `onSizeMeasured` call, so activity lookup and lifecycle
     * registration run only once.
     */
    public boolean hasMeasured;
    public BannerAD bannerView;

    @Nullable
    public BannerADListener adListener;
    /**
     * -99 means no interval has been set yet, and `updateCacheState` fetches one only in that
     * case. A value of 0 or below turns timed refresh off in `scheduleRefresh`.
     */
    public int refreshInterval = -99;
    /**
     * Updated by the visibility listener. While false, `loadAdDelayed` skips requests and the
     * refresh runnable leaves the show state untouched.
     */
    public boolean isActivityShowing = true;
    /**
     * Set only at the end of `onResourceLoaded`. Touch handlers ignore clicks until it is true,
     * and `showBanner` refuses a second show while it stays true.
     */
    public boolean hasADShown = false;
    /**
     * Marks an ad as being rendered or on screen. `showBanner` rejects a new show while it is set,
     * and a refresh clears it.
     */
    public boolean isRendering2 = false;

    /**
     * Keeps more than one refresh runnable from being pending at once. It is cleared when the
     * posted runnable runs.
     */
    public boolean refreshScheduled = false;
    /**
     * Set when the container had no parent at show time, so the render mode is computed later, on
     * the first visible callback.
     */
    public boolean needRecalcRenderMode = false;
    /**
     * Guards `renderAdapterBackground`, which runs twice per show. It is reset for each refresh.
     */
    public boolean adapterRendered = false;
    /**
     * Parent width in px minus horizontal padding, cached by `updateRootSize`. 0 means not yet
     * known.
     */
    public int rootWidth = 0;
    public View adapterView;
    public RelativeLayout adapterParent;
    public RoundConorImageView adapterImage;
    public RoundConorImageView adapterBgImage;
    /**
     * Entry animation of the current ad. It is cancelled on destroy and before a refreshed ad
     * shows.
     */
    public AnimationHolder randomAnim;

    public BannerAdView(Context context, String posId, BannerAD bannerView,
                        BannerADListener adListener) {
        super(context, posId);
        this.logTag2 = "[BannerAD] ";
        this.hasMeasured = false;
        this.bannerView = bannerView;
        this.adListener = adListener;
        // Slot type passed on to the base loader.
        this.adSlotType = 1;
    }

    /**
     * Runs `onRenderFailed` first, then hands the error to `AdController2` together with the
     * listener. Any throwable is swallowed so the error path never throws into the show or load
     * code that calls it.
     */
    private void reportError(ADError adError) {
        try {
            onRenderFailed();
            AdController2.handleAdError(this, this.adListener, adError);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the listener and the container views, cancels the animation and unregisters the
     * lifecycle tracker that `onSizeMeasured` registered. `super.destroy` sits in `finally`, so
     * the base cleanup still runs if one of these steps throws.
     */
    @Override
    public final void destroy() {
        try {
            if (this.adListener != null) {
                this.adListener = null;
            }

            if (this.bannerView != null) {
                this.bannerView.removeAllViews();
                this.bannerView = null;
            }

            if (this.randomAnim != null) {
                this.randomAnim.cancel();
            }

            Application application = LayoutHelper.getApplication(this.activity);
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this.listener);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.destroy();
        }

    }

    /**
     * The `delay` argument is not read. A request goes out only while the page is visible, which
     * keeps a refresh from loading ads for a page running in the background.
     */
    @Override
    public final void loadAdDelayed(int delay) {
        try {
            AppUtils.logInfoTagged(logTag2 + "isActivityShowing = " + this.isActivityShowing);
            if (this.isActivityShowing) {
                this.loadAd(1);
            } else {
                AppUtils.logInfoTagged(logTag2 + "页面后台运行中，不再请求广告");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the click and visibility handling for a freshly built adapter layout.
     * `showAdapterAd` calls it after the layout has been added to the container.
     */
    public final void initAdEvents() {
        try {
            if (this.reporter != null) {
                this.reporter.renderRootView = this.bannerView;
            }

            // In none-flag mode the whole-container touch listener is not installed, and clicks
            // come only from the button added in `updateMaterialInfo`.
            boolean isButtonClickMode = LayoutHelper.isNoneFlag(this.currentAd);
            AppUtils.logDev(logTag2 + "initAdEvent ,isButtonClickMode = " + isButtonClickMode);
            if (!isButtonClickMode) {
                this.bannerView.setClickable(true);
                this.bannerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Both branches return false, so the touch is never consumed here and the
                        // clickable container still gets its normal touch handling.
                        if (!hasADShown) {
                            AppUtils.logWarn(logTag2 + "广告未曝光，不可触发点击");
                            return false;
                        } else {
                            if (BannerAdView.this.adMap != null) {
                                // `fromAction` 0 marks a container touch, compared with 2 for a
                                // compliance link and 2 or 4 for the action button. The click area
                                // is 3 when `isClickableAd` holds, otherwise 2.
                                BannerAdView.this.adMap.put("fromAction", 0);
                                int adClickFromLocation = LayoutHelper.isClickableAd(BannerAdView.this.currentAd) ? 3 : 2;
                                BannerAdView.this.adMap.put("mercury_click_area_key", adClickFromLocation);
                            }

                            if (BannerAdView.this.reporter != null) {
                                BannerAdView.this.reporter.handleTouch(BannerAdView.this.adMap, event, BannerAdView.this.currentAd, view, BannerAdView.this.adListener);
                            }

                            return false;
                        }
                    }
                });
            }

            (new BYViewUtil()).onVisibilityChange(this.bannerView, new BYViewUtil.VisChangeListener() {
                @Override
                public void onChange(View view, boolean isShow) {
                    try {
                        // The visible state is recorded only while the loader is alive and holds
                        // an ad. The steps below still run on every visible callback.
                        if (!isDestroyed && currentAd != null) {
                            AppUtils.logDev(logTag2 + "onVisibilityChange ,isVisible = " + isShow);
                            isActivityShowing = isShow;
                        }

                        // On becoming visible, the parent width is measured, a render mode
                        // postponed by `showAdapterAd` is computed now that the container has a
                        // parent, and the refresh timer is armed. `scheduleRefresh` ignores repeat
                        // calls while one is pending.
                        if (isShow) {
                            BannerAdView.updateRootSize(BannerAdView.this);
                            if (needRecalcRenderMode) {
                                AppUtils.logDev(logTag2 + "onVisibilityChange try calRenderMode again");
                                calculateRenderMode();
                                needRecalcRenderMode = false;
                            }

                            scheduleRefresh();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdReady(NativeAdModel ad) {
        try {
            ConnectionHelper.disableMock();
        } catch (Throwable ignored) {
        }

        try {
            // Starts early material caching only when the ad asks for it and rendering is not
            // ready yet. `IgnoreResultCallBack` discards the outcome.
            if (ad.cacheMaterialImmediately && !this.isRenderReady) {
                this.renderer = new AdPreloader(this, ad,
                        new IgnoreResultCallBack());
                this.renderer.startCacheMaterial();
            }

            ViewHelper.prepareAdView(this.getContext(), this.currentAd);
            // The listener is told on the main thread. When `isRenderReady` is already true the ad
            // is shown at once, without waiting for `showBanner`.
            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    if (adListener != null) {
                        adListener.onADReceived();
                    }

                    if (isRenderReady) {
                        BannerAdView.showAdapterAd(BannerAdView.this);
                    }

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Main-thread show step. It stamps the show time, checks whether showing is allowed, builds
     * the adapter view, swaps it into the container, picks the render mode, wires events and
     * starts the image load. A failure anywhere reports error 316 and empties the container.
     */
    public static void showAdapterAd(BannerAdView adapter) {
        try {
            if (adapter.getShowInfo() != null) {
                adapter.getShowInfo().showTime = System.currentTimeMillis();
            }

            // A non-null result means the ad may not be shown here, and it goes straight to
            // `reportError`.
            ADError error = AdController2.checkShowError(adapter, adapter.currentAd, 4);
            if (error != null) {
                adapter.reportError(error);
            } else if (adapter.prepareAdapterView()) {
                if (adapter.bannerView != null) {
                    adapter.bannerView.removeAllViews();
                    // The adapter view is detached from any earlier parent first, because adding a
                    // view that already has a parent throws.
                    LayoutHelper.removeFromParent(adapter.adapterView);
                    adapter.bannerView.addView(adapter.adapterView);
                    // With no parent, the container has no width to measure yet, so
                    // `calculateRenderMode` is deferred to the visibility listener instead of
                    // using a fallback width.
                    if (adapter.bannerView.getParent() == null) {
                        adapter.needRecalcRenderMode = true;
                    }
                }

                // The render mode has to be set before `loadAdImage`, because
                // `resizeMaterialLayout` and `renderAdapterBackground` both branch on
                // `clickAreaType`.
                if (!adapter.needRecalcRenderMode) {
                    adapter.calculateRenderMode();
                }

                adapter.initAdEvents();
                adapter.loadAdImage();
                adapter.isRendering2 = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();

            try {
                // The error text carries the throwable's description, and the container is emptied
                // so a half-built layout is not left on screen.
                adapter.reportError(new ADError(316, "try catch " + "Throwable:"
                        + CommonUtil.getThrowableText(e)));
                if (adapter.bannerView != null) {
                    adapter.bannerView.removeAllViews();
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * Loads the blurred or framed background behind the material for modes 2, 3 and 5 only. It is
     * called once right after the image request starts and again when the image arrives, and
     * `adapterRendered` makes the second call a no-op. `synchronized` keeps the two calls from
     * both passing that check.
     */
    public final void renderAdapterBackground() {
        synchronized (this) {
            try {
                AppUtils.logDev(logTag2 + "renderAdapterBG，start  ");
                boolean isAdapterRenderMode = false;
                boolean isSmallC = false;

                try {
                    // If `currentAd` is null the throwable is caught here, both flags stay false,
                    // and the method returns without rendering.
                    if (this.currentAd.clickAreaType == 5) {
                        isAdapterRenderMode = true;
                        isSmallC = true;
                    } else if (this.currentAd.clickAreaType == 2 || this.currentAd.clickAreaType == 3) {
                        isAdapterRenderMode = true;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // Mode 5 skips this log line but is still rendered below.
                if (!isSmallC) {
                    AppUtils.logDev(logTag2 + "isAdapterRenderMode :" + isAdapterRenderMode);
                }

                if (!isAdapterRenderMode) {
                    AppUtils.logDev(logTag2 + "renderAdapterBG，" +
                            " not adapterRenderMode  ，skip  ");
                    return;
                }

                if (this.adapterRendered) {
                    AppUtils.logDev(logTag2 + "renderAdapterBG，" +
                            " repeat call，skip  ");
                    return;
                }

                this.adapterBgImage = this.adapterView.findViewById(R.id.iv_adapter_bg);
                // The background uses the same first image, resolved the same way as the
                // foreground in `loadAdImage`, through the `renderer` cache when one exists.
                String path = PreCacheHelper.resolveMaterialPath(BYUtil.getCtx(),
                        new MaterialInfo(this.currentAd.images.get(0), this.renderer));
                BYUtil.getCtx();
                ExpressLayoutUtil.loadAdapterBg(path, this.adapterBgImage, this.currentAd, null);
                this.adapterRendered = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs once the material image has loaded. It reports exposure and completes the layout.
     * `hasADShown` is set last, so touches are accepted only after every step before it has run.
     */
    public static void onResourceLoaded(BannerAdView adapter) {
        try {
            // A destroyed or finishing activity ends the show with error 314 instead of touching
            // views that belong to a dead window.
            if (LayoutHelper.isActivityDestroyedOrFinishing(adapter.activity)) {
                String logInfo = "resourceLoaded 检测到activity已被销毁，跳过展示。";
                AppUtils.logErrorRaw(logInfo);
                adapter.reportError(new ADError(314, logInfo));
                return;
            }

            // The refresh timer is armed at first display. If the interval is not known yet,
            // `updateCacheState` arms it later because `hasADShown` will be true by then.
            adapter.scheduleRefresh();
            adapter.isRendering2 = true;
            if (adapter.reporter != null) {
                adapter.reporter.reportSplashExposure(adapter, adapter.currentAd, adapter.adListener,
                        null);
            }

            // The material is sized before `showAd2` and before the overlays are added to
            // `adapterParent`.
            adapter.resizeMaterialLayout();
            adapter.showAd2(adapter.adapterParent);
            adapter.addComplianceInfo();
            adapter.updateMaterialInfo();
            if (adapter.reporter != null) {
                adapter.reporter.addCloseButton(adapter.adapterParent,
                        new BannerCloseListener(adapter), 1);
            }

            // Falls back to index 1 if `SecureRandom` cannot supply the "SHA1PRNG" algorithm.
            // Otherwise the index is uniform over 0 to size-1.
            int randomPos = 1;
            int size = AnimationType.values().length;

            try {
                randomPos = SecureRandom.getInstance("SHA1PRNG").nextInt(size);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            AppUtils.logMax("[randomAnim] randomPos = " + randomPos);
            AnimationType type = AnimationType.values()[randomPos];
            AnimationBuilder builder = new AnimationBuilder(type);
            // Every entry animation lasts 700 ms. The holder is kept so destroy and refresh can
            // cancel it.
            builder.duration = 700L;
            adapter.randomAnim = builder.play(adapter.adapterParent);
            adapter.hasADShown = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Sizes the material image inside the root box according to the render mode, using
     * `impressionDelay/clickDelay` as the material's width-to-height ratio. Example with root
     * 1080x300 and a ratio of 16/9 (about 1.778): mode 2 keeps width 1080 and sets height
     * 1080/1.778 = 607; mode 3 keeps height 300 and sets width 300*1.778 = 533; mode 5 sets height
     * to 60% of the shorter side, 180, and width to 180*1.778 = 320. Other modes fill the root,
     * aligned to the top.
     */
    public final void resizeMaterialLayout() {
        String logInfo = logTag2;
        try {
            int rootW = this.getShowWidth();
            int rootH = this.getShowHeight();
            int newW = rootW;
            int newH = rootH;
            int margin = 0;
            int imgRadius = 0;
            int viewRule = RelativeLayout.ALIGN_PARENT_TOP;
            try {
                // Requiring `clickDelay > 0` avoids dividing by zero. Without a usable ratio the
                // image fills the whole root, aligned to the top.
                if (this.currentAd != null && this.currentAd.clickDelay > 0) {
                    float widthRatio = (float) this.currentAd.impressionDelay / (float) this.currentAd.clickDelay;
                    switch (this.currentAd.clickAreaType) {
                        case 2:
                            AppUtils.logDev(logInfo + "   自适应构图-p");
                            // Integer truncation rounds the computed side down, so 607.5 becomes
                            // 607.
                            newH = (int) ((float) newW / widthRatio);
                            viewRule = RelativeLayout.CENTER_IN_PARENT;
                            break;
                        case 3:
                            AppUtils.logDev(logInfo + "自适应构图-l");
                            newW = (int) ((float) newH * widthRatio);
                            viewRule = RelativeLayout.CENTER_IN_PARENT;
                            break;
                        case 5:
                            AppUtils.logDev(logInfo + "   1：1 构图");
                            viewRule = RelativeLayout.CENTER_IN_PARENT;
                            newH = Math.min(rootW, rootH) * 60 / 100;
                            newW = (int) ((float) newH * widthRatio);
                            imgRadius = 1;
                    }
                }
            } catch (Throwable e) {
                // Any failure while computing the size falls back to the full root box, aligned to
                // the top.
                e.printStackTrace();
                newW = rootW;
                newH = rootH;
                viewRule = RelativeLayout.ALIGN_PARENT_TOP;
            }

            // the 1:1 layout gets an inner padding and a framed background
            if (imgRadius != 0) {
                try {
                    margin = BYDisplay.dp2px(6);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            AppUtils.logDev(logInfo + " resizeMaterialLayout ,rootW = " + rootW + "， rootH = " + rootH + " , materialW = " + newW + " , materialH = " + newH);
            try {
                // The current layout params are copied so a `RelativeLayout` rule can be added.
                // Margins are then zeroed, and the 6 dp padding from mode 5 is applied as padding
                // instead.
                ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(this.adapterImage.getLayoutParams());
                RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(marginParams);
                imgParams.width = newW;
                imgParams.height = newH;
                imgParams.setMargins(0, 0, 0, 0);
                imgParams.addRule(viewRule);
                this.adapterImage.setLayoutParams(imgParams);
                this.adapterImage.setPadding(margin, margin, margin, margin);
                if (imgRadius != 0) {
                    this.adapterImage.setBackgroundResource(R.drawable.mery_rectangle_small_c);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // The parent always takes the full root size, whatever the image size, so a centred
            // image is letterboxed inside it.
            LayoutHelper.setFrameLayoutSize(this.adapterParent, rootW, rootH, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the download-info view (the "six elements") to the top of `adapterParent` with a 3 dp
     * margin, but 38 dp on the right. Touching its links reports a click with `fromAction` 2 and
     * area 99.
     */
    public final void addComplianceInfo() {
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            int margin = BYDisplay.dp2px(3);
            params.setMargins(margin, margin, BYDisplay.dp2px(38), margin);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            AdSlotModel info = new AdSlotModel();
            info.container = this.adapterParent;
            info.marginParams = params;
            info.callback = new BYAbsCallBack() {
                @Override
                public void invoke(Object t) {
                    Integer type = (Integer) t;
                    AppUtils.logDev(logTag2 + " 点击了下载六要素");
                }
            };
            info.listener = new ClickLinkMovementMethod.TouchListener() {
                @Override
                public void onLinkTouch(View view, MotionEvent event) {
                    try {
                        // In none-flag mode these links do not count as ad clicks and the touch is
                        // dropped.
                        if (LayoutHelper.isNoneFlag(currentAd)) {
                            AppUtils.logDev(logTag2 + "区域点击时不支持触发《六要素》点击事件");
                            return;
                        }

                        if (adMap != null) {
                            adMap.put("fromAction", 2);
                            adMap.put("mercury_click_area_key", 99);
                        }

                        if (reporter != null) {
                            reporter.handleTouch(adMap, event, currentAd, view, adListener);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
            };
            DownloadInfoViews.addDownloadView(this.currentAd, info);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds an action button at the bottom right when the ad has a download link or is in none-flag
     * mode. The label is "下载安装" for downloads and "查看详情" otherwise, and a touch is reported with
     * `fromAction` 4 for a download, 2 otherwise, and area 1. Other ads get no button.
     */
    public final void updateMaterialInfo() {
        try {
            boolean isDownload = AdController2.hasDownloadLink(this.currentAd);
            boolean isNoneTouch = LayoutHelper.isNoneFlag(this.currentAd);
            if (isDownload || isNoneTouch) {
                Button tvDownload = new Button(this.getContext());
                View.OnTouchListener listener = new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (!hasADShown) {
                            AppUtils.logWarn(logTag2 + "广告未曝光，不可触发点击");
                            return false;
                        } else {
                            if (adMap != null) {
                                // `isDownload` is a local captured by the anonymous class, so the
                                // value at creation time is the one used.
                                adMap.put("fromAction", isDownload ? 4 : 2);
                                adMap.put("mercury_click_area_key", 1);
                            }

                            if (reporter != null) {
                                reporter.handleTouch(adMap, event, currentAd, view, adListener);
                            }

                            return false;
                        }
                    }
                };
                tvDownload.setOnTouchListener(listener);
                tvDownload.setTextColor(ContextCompat.getColor(this.getContext(), R.color.mery_white));
                // Unit 1 is `TypedValue.COMPLEX_UNIT_DIP`, so the text is 13 dp. Gravity 17 is
                // `Gravity.CENTER`.
                tvDownload.setTextSize(1, 13.0F);
                tvDownload.setText(isDownload ? "下载安装" : "查看详情");
                tvDownload.setGravity(17);
                Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.mery_rectangle_blue_trans_bg);

                try {
                    tvDownload.setBackground(drawable);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                int padxH = BYDisplay.dp2px(13);
                int padyV = BYDisplay.dp2px(0);
                tvDownload.setPadding(padxH, padyV, padxH, padyV);
                RelativeLayout.LayoutParams listenerParams = new RelativeLayout.LayoutParams(-2,
                        BYDisplay.dp2px(30));
                listenerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                listenerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                listenerParams.setMargins(0, 0, BYDisplay.dp2px(5), BYDisplay.dp2px(22));
                // Clearing the state list animator and elevation removes the raised shadow and
                // press lift that a default `Button` has, so it lies flat on the image.
                tvDownload.setStateListAnimator(null);
                tvDownload.setElevation(0.0F);

                // 30 dp high, 5 dp from the right edge and 22 dp above the bottom edge of
                // `adapterParent`.
                this.adapterParent.addView(tvDownload, listenerParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts loading the first image into the adapter image view. Success runs `onResourceLoaded`
     * and then the background, while failure reports error 301 and clears the container. A missing
     * image list, an empty one or a null first entry is reported as 301 at once.
     */
    public final void loadAdImage() {
        try {
            if (this.currentAd.images != null && this.currentAd.images.size() != 0 && this.currentAd.images.get(0) != null) {
                this.adapterImage = this.adapterView.findViewById(R.id.iv_adapter_img);
                String path = PreCacheHelper.resolveMaterialPath(this.getContext(),
                        new MaterialInfo(this.currentAd.images.get(0), this.renderer));
                DrawableLoadHandler adLoadHandler = new DrawableLoadHandler() {
                    @Override
                    public void showDrawable(Drawable source) {
                        BannerAdView.onResourceLoaded(BannerAdView.this);
                        renderAdapterBackground();
                    }

                    @Override
                    public void onLoadFailed(@Nullable LoadError err) {
                        try {
                            // A null error object yields an empty detail string instead of
                            // throwing.
                            String detail = err == null ? "" : err.getMessage();
                            notifyError(BannerAdView.this,
                                    new ADError(301, "glide err , detail :" +
                                            detail));
                            if (bannerView != null) {
                                bannerView.removeAllViews();
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                    }
                };
                ImageRequest options =
                        AdManager.createImageLoader(BYUtil.getCtx()).load(path);
                options.listener = adLoadHandler;
                options.into(this.adapterImage);
                // This early call to `renderAdapterBackground` may draw the background before the
                // foreground image arrives. The call in `showDrawable` then returns early because
                // `adapterRendered` is set.
                this.renderAdapterBackground();
            } else {
                AppUtils.logErrorRaw(this.logTag2 + "广告图片内容不存在");
                this.reportError(new ADError(301, "img ad is mull"));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets `clickAreaType` from the material and the show size. A square material gives 5.
     * Otherwise the `calcRatio` result r gives -1 when r is exactly -99, 3 when r > 0.2, 2 when r
     * < -0.2 and 1 in between, so r = 0.35 gives 3 and r = 0.1 gives 1.
     */
    public final void calculateRenderMode() {
        try {
            boolean isOneToOne = ViewHelper.isSquare(this.currentAd);
            String logInfo = this.logTag2;
            if (isOneToOne) {
                this.currentAd.clickAreaType = 5;
                AppUtils.logDev(logInfo + " calRenderMode 1:1 RENDER_MODE_SMALL_C");
            } else {
                int w = this.getShowWidth();
                int h = this.getShowHeight();
                float ratio = ViewHelper.calcRatio(this.currentAd, w, h);
                if (ratio == -99.0F) {
                    this.currentAd.clickAreaType = -1;
                } else if (ratio > 0.2F) {
                    this.currentAd.clickAreaType = 3;
                } else if (ratio < -0.2F) {
                    this.currentAd.clickAreaType = 2;
                } else {
                    this.currentAd.clickAreaType = 1;
                }

                AppUtils.logDev(logInfo + " calRenderMode result : " + this.currentAd.clickAreaType);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflates the adapter layout and caches its `rl_adapter_parent`. A null layout reports error
     * 321 and an exception reports 316. Either way it returns false, and `showAdapterAd` then
     * stops.
     */
    public final boolean prepareAdapterView() {
        try {
            this.adapterView = ViewHelper.createAdapterView(this);
            if (this.adapterView == null) {
                this.reportError(new ADError(321, "自构图布局为空"));
                return false;
            } else {
                this.adapterParent = this.adapterView.findViewById(R.id.rl_adapter_parent);
                RelativeLayout container = this.adapterView.findViewById(R.id.rel_adapter_material_container);
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            this.reportError(new ADError(316, "preparedAdapterView 异常"));
            return false;
        }
    }

    /**
     * Static entry point that `loadAdImage`'s load handler uses to reach `reportError`.
     */
    public static void notifyError(BannerAdView splash, ADError err) {
        splash.reportError(err);
    }

    @Override
    public final void onAdError(ADError adError) {
        if (this.reporter != null) {
            AdController2.notifyNoAd(adError, this.adListener);
        }
    }

    /**
     * Posts one delayed refresh on the main looper. It stops at the first failing check: paused,
     * interval of 0 or below, destroyed, or already pending. An interval of 30 posts after 30 *
     * 1000 = 30000 ms, and the `long` multiplier keeps large intervals from overflowing `int`.
     * `synchronized` together with `refreshScheduled` keeps concurrent callers from posting twice.
     */
    public final synchronized void scheduleRefresh() {
        try {
            if (this.isPaused) {
                AppUtils.logErrorRaw(logTag2 + "serverBidding 模式下，banner禁用自动刷新");
                return;
            }

            if (this.refreshInterval <= 0) {
                AppUtils.logErrorRaw(logTag2 + "未设置定时刷新");
                return;
            }

            if (this.isDestroyed) {
                AppUtils.logErrorRaw(logTag2 + "广告已销毁，不执行定时刷新");
                return;
            }

            if (this.refreshScheduled) {
                String logInfo = this.logTag2 + "刷新已执行，不再重复执行";
                AppUtils.logErrorRaw(logInfo);
                return;
            }

            String logInfo = this.logTag2 + "定时刷新生效，刷新时间间隔为：" + this.refreshInterval + "秒";
            AppUtils.logInfoTagged(logInfo);
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Clears the pending flag so the next display can arm a new timer, and
                        // clears `adapterRendered` so the next ad gets its background. A new
                        // reporter and a new UUID request id are created for the next request.
                        refreshScheduled = false;
                        BannerAdView.this.adapterRendered = false;
                        reporter = new AdController2(getContext(), BannerAdView.this);

                        try {
                            adId = BYUtil.getUUID();
                            getReportInfo();
                        } catch (Exception ignored) {
                        }

                        // Show info is reset only when visible, because `loadAdDelayed` issues no
                        // request while the page is hidden.
                        if (isActivityShowing) {
                            getShowInfo().reset();
                            getShowInfo().reqID = adId;
                            getShowInfo().adID = posId;
                            getShowInfo().initTime = System.currentTimeMillis();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    try {
                        loadAdDelayed(0);
                        // The shown and rendering flags are cleared only when a new ad was
                        // requested, so a hidden page keeps its current ad's state. The old
                        // animation is cancelled in both cases.
                        if (isActivityShowing) {
                            hasADShown = false;
                            isRendering2 = false;
                        }

                        if (randomAnim != null) {
                            randomAnim.cancel();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
            }, this.refreshInterval * 1000L);
            this.refreshScheduled = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Caches the container parent's width minus its left and right padding, once, on the first
     * visible callback that finds a measured parent. Example: parent width 1080 with 16 px padding
     * on each side gives 1048. A width of 0 leaves `rootWidth` at 0 so a later call can try again.
     */
    public static void updateRootSize(BannerAdView adapter) {
        String logInfo = adapter.logTag2;

        try {
            String typeInfo = "【updateRootSize】";
            AppUtils.logDev(logInfo + typeInfo + " start ， " + " rootW =" + adapter.rootWidth);
            if (adapter.rootWidth <= 0) {
                View rootParent = (View) adapter.bannerView.getParent();
                if (rootParent != null) {
                    if (rootParent.getWidth() > 0) {
                        adapter.rootWidth = rootParent.getWidth();
                        AppUtils.logDev(logInfo + typeInfo + "使用父容器宽度 ， rootW = " + adapter.rootWidth);
                        int pl = rootParent.getPaddingLeft();
                        int pr = rootParent.getPaddingRight();
                        AppUtils.logDev(logInfo + typeInfo + "容器宽度padding值, pl = " + pl + " , pr = " + pr);
                        if (pl > 0) {
                            adapter.rootWidth -= pl;
                        }

                        if (pr > 0) {
                            adapter.rootWidth -= pr;
                        }
                    } else {
                        AppUtils.logDev(logInfo + typeInfo + "未获取到容器宽度 ");
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Width priority: the developer's `adSize` width converted from dp, then the cached parent
     * width, then the full screen width in px. A value of 0 or below moves to the next source.
     */
    public final int getShowWidth() {
        String logInfo = this.logTag2;
        int rootWidth = 0;

        try {
            if (this.adSize != null && this.adSize.getWidth() > 0) {
                rootWidth = BYDisplay.dp2px(this.adSize.getWidth());
                BYLog.dev(logInfo + "使用开发者设置的宽度");
            } else if (this.rootWidth > 0) {
                rootWidth = this.rootWidth;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            if (rootWidth <= 0) {
                rootWidth = BYDisplay.getScreenWPx();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        BYLog.dev(logInfo + " getShowPxW : " + rootWidth);
        return rootWidth;
    }

    /**
     * Height priority: the developer's `adSize` height in dp, then the server's `renderHeight` in
     * dp, then 15% of screen height. On a 2400 px screen the fallback is (int)(2400 * 0.15) = 360
     * px.
     */
    public final int getShowHeight() {
        String logInfo = this.logTag2;
        int rootHeight = 0;

        try {
            if (this.adSize != null && this.adSize.getHeight() > 0) {
                rootHeight = BYDisplay.dp2px(this.adSize.getHeight());
                BYLog.dev(logInfo + "使用开发者设置的高度");
            } else if (this.currentAd != null && this.currentAd.renderHeight > 0) {
                AppUtils.logInfoTagged(logInfo + "使用后台下发得的高度");
                rootHeight = BYDisplay.dp2px(this.currentAd.renderHeight);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            if (rootHeight <= 0) {
                double v = 0.15D;
                rootHeight = (int) ((double) BYDisplay.getScreenHPx() * v);
                BYLog.dev(logInfo + "使用打底的高度");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        BYLog.dev(logInfo + " getShowPxH : " + rootHeight);
        return rootHeight;
    }

    /**
     * On the first measure only, it starts show tracking, switches `activity` (and the reporter's
     * copy) to the activity that actually hosts the container, and registers the lifecycle tracker
     * there. Unregistering before registering keeps the tracker from being added twice.
     */
    public final void onSizeMeasured(int w, int h) {
        String logInfo = this.logTag2;
        AppUtils.logDev(logInfo + "onMeasureCall ： width = " + w + " ， height = " + h);
        if (!this.hasMeasured) {
            this.onAdShowStart();

            try {
                View curParent = (View) this.bannerView.getParent();
                AppUtils.logDev(logInfo + "updateActivity , oriActivity = " + this.activity +
                        " , adViewParent = " + curParent);
                Activity result = LayoutHelper.getActivityFromView(curParent);
                if (result != null) {
                    this.activity = result;
                    if (this.reporter != null) {
                        this.reporter.activity = result;
                    }

                    AppUtils.logDev(logInfo + "updateActivity , result = " + this.activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (this.listener == null) {
                    this.listener = new BannerActivityTracker(this);
                }

                Application application = LayoutHelper.getApplication(this.activity);
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(this.listener);
                    application.registerActivityLifecycleCallbacks(this.listener);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            this.hasMeasured = true;
        }
    }

    /**
     * Fetches the refresh interval for `posId` only while `refreshInterval` is still -99. A
     * missing key or a negative value keeps the current value, and 0 is stored but disables
     * refresh. A failed request leaves it at -99.
     */
    public final void updateCacheState() {
        if (this.refreshInterval != -99) {
            AppUtils.logInfoTagged(this.logTag2 + " 已设置过刷新时间：" + this.refreshInterval);
        } else {
            String adId = this.posId;
            BYReqCallBack listener = new BYReqCallBack() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject response = new JSONObject(result);
                        int intervalS = response.optInt("banner_refresh_interval", -1);
                        AppUtils.logDev(logTag2 + " 收到了接口返回的刷新配置：" + intervalS + " ， hasADShown " +
                                "= " + hasADShown);
                        if (intervalS >= 0) {
                            refreshInterval = intervalS;
                        }

                        // If the ad is already on screen the timer is armed now. Otherwise
                        // `onResourceLoaded` arms it when the ad appears.
                        if (hasADShown) {
                            scheduleRefresh();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailed(int errorCode, String msg) {
                }
            };

            try {
                String url = "https://adconfig.example/adspot_config?id=" + adId;
                BYReqModel model = new BYReqModel();
                model.reqUrl = url;
                // The config request times out after 30000 ms.
                model.timeoutMs = 30000;
                BYNetRequest.get(model, listener);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Public show call. It rejects a destroyed loader with error 314, and an ad that is still
     * rendering or has already been shown with 313. Otherwise it runs through `runCallback`, waits
     * 1500 ms through `ViewHelper.runDelayed`, and then switches to the main thread for
     * `showAdapterAd`, because view work must happen there.
     */
    public final void showBanner() {
        String logInfo;
        try {
            if (this.isDestroyed) {
                logInfo = "当前广告已被销毁，无法展示。";
                LayoutHelper.showDebugToast(logInfo);
                AppUtils.logErrorRaw(logInfo);
                this.reportError(new ADError(314, logInfo));
                return;
            }

            if (this.isRendering2) {
                logInfo = "当前广告正在展示中，无法重复展示";
                AppUtils.logErrorRaw(logInfo);
                this.reportError(new ADError(313, logInfo));
                return;
            }

            if (this.hasADShown) {
                logInfo = "同一条广告不允许多次展示，请再次拉取后展示";
                AppUtils.logErrorRaw(logInfo);
                this.reportError(new ADError(313, logInfo));
                return;
            }

            this.runCallback(new BYBaseCallBack() {
                @Override
                public void call() {
                    final long delay = 1500L;
                    ViewHelper.runDelayed(currentAd, delay, new BYBaseCallBack() {
                        @Override
                        public void call() {
                            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                                @Override
                                public void call() {
                                    BannerAdView.showAdapterAd(BannerAdView.this);
                                }
                            });
                        }
                    });
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
