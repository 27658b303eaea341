/*
 * Builds and shows an interstitial ad as either a centred Dialog or a PopupWindow, with content
 * chosen by the ad's creative type: creative type 4 gets an image view and creative type 15 gets a
 * video player. show(Activity) captures the activity, sizes the layout from the screen and any
 * caller limits, and registers lifecycle callbacks before show() runs. show() checks the ad,
 * builds the layout with buildLayout, then dismisses any earlier window, starts loading the image
 * when there is one, and opens the new window. Exposure reporting, the action helper and the
 * download bar run later, from the drawable callback for images or from showVideo for video.
 * destroy and updateCacheState tear the windows and layout down, and buildLayout creates a fresh
 * root layout on each show.
 */
package com.melsaro.sdk.core.interstitial;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdActionUtil;

import app.ui.AdActionCallback;
import app.ui.AdController2;
import app.ui.AdLifecycleListener;
import app.ui.AdPreloader;
import app.ui.AdSlotModel;
import app.ui.AppUtils;
import app.ui.CommonUtil;
import app.ui.BaseAdLoader;
import app.ui.ClickLinkMovementMethod;
import app.ui.CloseButtonCallback;
import app.ui.ConnectionHelper;
import app.ui.DownloadInfoViews;
import app.ui.DrawableLoadHandler;
import app.ui.InterstitialLifecycleCallbacks;
import app.ui.LayoutHelper;
import app.ui.LoadError;
import app.ui.MaterialInfo;
import app.ui.NativeAdModel;
import app.ui.OpenAdCallback;
import app.ui.PreCacheHelper;
import app.ui.VolumeClickListener;

@Deprecated
public final class MercuryInterstitialWrap extends BaseAdLoader implements MercuryInterstitialWrapConfig {

    /**
     * Chooses the window type in show(): true gives a PopupWindow, false (the default) gives a
     * Dialog. Set through isPopupWindow.
     */
    public boolean isPopup = false;

    public InterstitialADListener adListener;
    public MyVideoPlayer videoPlayer;
    /**
     * Caller limits from setMaxSize; while either stays 0, updateMaterialInfo leaves the
     * 80%-of-screen defaults unchanged.
     */
    public int maxWidth = 0;
    public int maxHeight = 0;
    /**
     * Bounds for the ad content in pixels, set by initSizes and clamped by updateMaterialInfo; the
     * image branch caps its scaled size by them and the dialog window width is set to width.
     */
    public int width;
    public int height;

    /**
     * Popup offsets; only the API 24 path passes them to showAsDropDown or to the later popup
     * update.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    public RelativeLayout rootLayout;
    public View.OnTouchListener touchListener;

    public PopupWindow popupWindow;
    public Dialog dialog;
    public DrawableLoadHandler resourceCallback;
    public ImageView imageView;
    public ImageView volumeButton;
    /**
     * Height given to the root layout after a non-video show, set by initSizes to 55dp.
     */
    public int bottomBarHeight;
    public int videoWidth;

    public int videoHeight;

    /**
     * Passed to the video player in setUp and read by updateVolumeIcon to pick the muted or
     * unmuted icon; muted by default.
     */
    public boolean videoMute = true;
    /**
     * True only when the current creative type is 15; show() then sizes the root layout to the
     * video dimensions instead of width and bottomBarHeight.
     */
    public boolean isVerticalVideo = false;
    /**
     * Guards showVideo so that exposure, the action helper and the bottom bar run once, even
     * though the player's countdown callback can fire many times.
     */
    public boolean videoShown = false;

    public MercuryInterstitialWrap(Context context, String placementId, InterstitialADListener adListener) {
        super(context,placementId);
        this.adListener = adListener;
    }

    /**
     * Marks rendering as failed before handing the error to the controller; any Throwable is
     * swallowed so error handling cannot itself crash the host app.
     */
    private void reportError(ADError adError) {
        try {
            onRenderFailed();
            AdController2.handleAdError(this, adListener, adError);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after buildLayout has created rootLayout. The popup is as wide as the content
     * bounds and wraps its height, and its transparent background keeps the corners of the layout
     * visible.
     */
    public final void showPopup() {
        try {
            popupWindow = new PopupWindow(rootLayout, width, LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // API 24 anchors the popup as a drop-down on the decor view using the precomputed
            // offsets; every other level centres it and shifts it down by half the status bar
            // height.
            if (Build.VERSION.SDK_INT == 24) {
                popupWindow.showAsDropDown(activity.getWindow().getDecorView(), offsetX, offsetY, Gravity.CENTER);
            } else {
                View decorView = activity.getWindow().getDecorView();
                int navHeight = (activity != null ? LayoutHelper.getStatusBarHeight(activity.getApplicationContext()) : 0) / 2;
                popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, navHeight);
            }
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
            // Non-focusable, so the popup does not take key or input focus from the activity
            // beneath it; update() applies the style and focus changes to the popup that is
            // already showing.
            popupWindow.setFocusable(false);
            popupWindow.update();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new root layout for the ad and hands it to the controller as its render root.
     * Creative type 4 takes the image branch and creative type 15 takes the video branch. Any
     * other type reports an error and returns before the text, close button or render root are set
     * up.
     */
    public final void buildLayout(final NativeAdModel ad) {
        // Forwards each touch to the controller for click reporting, then returns false so the
        // view's own click handling still gets the event.
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AdController2 adDataRef = reporter;
                if (adDataRef != null) {
                    adDataRef.handleTouch(adMap, motionEvent, ad, view, adListener);
                }
                return false;
            }
        };
        rootLayout = new RelativeLayout(activity);
        int code = ad.creativeType;
        isVerticalVideo = code == 15;
        // Image branch: the grey background shows while the picture loads and is cleared to
        // transparent once the drawable arrives.
        if (code == 4) {
            rootLayout.setBackgroundColor(Color.LTGRAY);
            imageView = new ImageView(activity);
            imageView.setScaleType(ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            imageView.setMaxWidth(width);
            imageView.setMaxHeight(height);
            imageView.setClickable(true);
            imageView.setOnTouchListener(touchListener);
            // Receives the loaded picture. If the activity is gone by then, it reports an error
            // and shows nothing; otherwise it reports exposure and sizes the layout to the
            // picture.
            resourceCallback = new DrawableLoadHandler() {
                @Override
                public void showDrawable(Drawable drawable) {
                    if (LayoutHelper.isActivityDestroyedOrFinishing(activity)) {
                        AppUtils.logErrorRaw("resourceLoaded 检测到activity已被销毁，跳过展示。");
                        failWithError(MercuryInterstitialWrap.this, new ADError(314, "resourceLoaded 检测到activity已被销毁，跳过展示。"));
                        return;
                    }
                    if (reporter != null) {
                        reporter.reportSplashExposure(MercuryInterstitialWrap.this, ad, adListener, null);
                    }
                    rootLayout.setBackgroundColor(Color.TRANSPARENT);
                    // Fits the picture inside the bounds while keeping its aspect ratio: a
                    // 600x1000 drawable with bounds 864x1536 gives layoutHeight
                    // min(1000,1536)=1000 and layoutWidth min(600*1000/1000,864)=600.
                    int drawableWidth = drawable.getIntrinsicWidth();
                    int drawableHeight = drawable.getIntrinsicHeight();
                    int layoutHeight = Math.min(drawableHeight, height);
                    int layoutWidth = Math.min(drawableWidth * layoutHeight / drawableHeight, width);
                    LayoutHelper.setFrameLayoutSize(rootLayout, layoutWidth, layoutHeight, true);
                    AppUtils.logDev("layoutWidth == " + layoutWidth + "  layoutHeight == " + layoutHeight + "  width == " + drawableWidth + "  height == " + drawableHeight);
                    // An already-visible API 24 popup is moved so the picture sits a little above
                    // centre: with screenHeight 1920 and layoutHeight 1000, offsetY is
                    // 960-666=294.
                    boolean showPop = (isPopup && popupWindow != null && popupWindow.isShowing());
                    if (showPop) {
                        if (Build.VERSION.SDK_INT == 24) {
                            offsetY = (screenHeight / 2) - (layoutHeight * 2 / 3);
                            AppUtils.logDev("popOffY == " + offsetY + "  width == " + drawableWidth + "  height == " + drawableHeight);
                            // -1 keeps the current popup size
                            popupWindow.update(rootLayout, offsetX, offsetY, -1, -1);
                        }
                    }
                    NativeAdModel shownAd = currentAd;
                    try {
                        AdActionUtil contextHelper = MercuryInterstitialWrap.this.contextHelper;
                        if (contextHelper != null) {
                            // Countdown display is switched off on the shown ad before the action
                            // helper is given the root layout.
                            shownAd.showCountdown = false;
                            contextHelper.performAction(MercuryInterstitialWrap.this.reporter, shownAd, rootLayout,
                                    new AdActionCallback(MercuryInterstitialWrap.this, shownAd));
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    showBottomBar(currentAd);
                }

                @Override
                public void onLoadFailed(@Nullable LoadError loadError) {
                    try {
                        String errorMsg = loadError == null ? "" : loadError.getMessage();
                        ADError adError = new ADError(301, "glide err , detail :" + errorMsg);
                        failWithError(MercuryInterstitialWrap.this, adError);
                        destroy();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };
            if (rootLayout != null) {
                rootLayout.removeAllViews();
                rootLayout.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        } else if (code == 15) {
            // Video branch: the player size follows a 720x1280 frame in portrait and 1280x720 in
            // landscape, with videoWidth starting at width from initSizes.
            rootLayout.setBackgroundColor(Color.BLACK);
            Configuration mConfiguration = activity.getResources().getConfiguration(); //获取设置的配置信息
            int ori = mConfiguration.orientation; //获取屏幕方向
            if (ori == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait example: width 864 gives videoHeight 864/720*1280=1536. Only when that
                // exceeds height is the height capped and videoWidth shrunk to match, so a height
                // of 1200 gives videoWidth 1200/1280*720=675.
                videoHeight = (int) (width / 720f * 1280.0);
                if (videoHeight > height) {
                    videoHeight = height;
                    videoWidth = (int) (videoHeight / 1280f * 720.0);
                }
            } else {
                // Landscape works the same way with the ratio flipped: width 1536 gives
                // videoHeight 1536/1280*720=864.
                videoHeight = (int) (width / 1280f * 720.0);
                if (videoHeight > height) {
                    videoHeight = height;
                    videoWidth = (int) (videoHeight / 720f * 1280f);
                }
            }
            AppUtils.logInfoTagged("video layout size, vw = " + width + ", vh = " + videoHeight);
            LayoutHelper.setFrameLayoutSize(rootLayout, videoWidth, videoHeight, true);
            AppUtils.logInfoTagged("video layout size, background   width = " + rootLayout.getLayoutParams().width + ", vh = " + videoHeight);
            videoPlayer = new MyVideoPlayer(activity);
            videoPlayer.init(activity);
            // Of the player's callbacks, only errors and the countdown act here: an error fails
            // the ad, and each countdown tick calls showVideo, which does its work only once.
            AdLifecycleListener playerListener = new AdLifecycleListener() {

                @Override
                public void start() {

                }

                @Override
                public void onAdError(ADError adError) {
                    failWithError(MercuryInterstitialWrap.this, adError);
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdExposed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdFinished() {

                }

                @Override
                public void onAdSkipped() {

                }

                @Override
                public void onAdDismissed() {

                }

                @Override
                public void onCountdown(long m) {
                    showVideo(MercuryInterstitialWrap.this);
                }
            };
            View.OnTouchListener playerTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    AdController2 adDataRef = reporter;
                    if (adDataRef != null) {
                        adDataRef.handleTouch(adMap, event, ad, v, adListener);
                    }
                    return false;
                }
            };
            // Interstitial mode and a wrap-content height are set before setUp, which receives the
            // controller, the current ad, the mute flag and both listeners.
            videoPlayer.interstitialMode = true;
            videoPlayer.setVideoHeightLP(LayoutParams.WRAP_CONTENT);
            videoPlayer.setUp(reporter, MercuryInterstitialWrap.this, currentAd, videoMute, true, playerListener, playerTouchListener);
            rootLayout.addView(videoPlayer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            try {
                // The volume button is created hidden and only made visible by showVideo once
                // playback counts as shown; its margins are raw pixels while its size and padding
                // are converted from dp.
                volumeButton = new ImageView(activity);
                updateVolumeIcon();
                int width = BYDisplay.dp2px(25);
                rootLayout.removeView(volumeButton);
                RelativeLayout.LayoutParams volLp = new RelativeLayout.LayoutParams(width, width);
                volLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                volLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                volLp.setMargins(23, 15, 0, 0);
                rootLayout.addView(volumeButton, volLp);
                volumeButton.setVisibility(View.GONE);
                int padding = BYDisplay.dp2px(2);
                volumeButton.setPadding(padding, padding, padding, padding);
                volumeButton.setOnClickListener(new VolumeClickListener(this));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // Unsupported creative type: the error is reported and no window content is built.
            reportError(ADError.parseErr(211));
            return;
        }

        // Both media branches end here: resource text and a close button are added on top of the
        // content, and the controller keeps the layout as its render root.
        RelativeLayout container = rootLayout;
        AdController2 adDataRef = reporter;
        if (adDataRef != null) {
            adDataRef.addAdResourceText(container, currentAd, false);
        }
        try {
            if (adDataRef != null) {
                adDataRef.addCloseButton(container, new CloseButtonCallback(this), 2);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (adDataRef != null) {
            adDataRef.renderRootView = container;
        }
    }

    /**
     * Static entry point so the anonymous callbacks and helper classes can route an error through
     * the private reportError.
     */
    public static void failWithError(MercuryInterstitialWrap wrap, ADError error) {
        wrap.reportError(error);
    }

    /**
     * Adds the download information bar along the bottom edge of the root layout, with dp margins
     * that leave 40dp free on the right. Link touches go to the controller like any other ad
     * touch; failures are only logged.
     */
    private void showBottomBar(final NativeAdModel ad) {
        try {
            RelativeLayout.LayoutParams bottomBarParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            int p = BYDisplay.dp2px(6);
            bottomBarParam.setMargins(p, p, BYDisplay.dp2px(40), BYDisplay.dp2px(5));
            bottomBarParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            AdSlotModel model = new AdSlotModel();
            model.container = rootLayout;
            model.marginParams = bottomBarParam;
            model.callback = new BYAbsCallBack<Integer>() {
                @Override
                public void invoke(Integer integer) {
                    AppUtils.logDev(logTag + " 点击了下载六要素");
                }
            };
            model.listener = new ClickLinkMovementMethod.TouchListener() {
                @Override
                public void onLinkTouch(View view, MotionEvent event) {
                    try {
                        AdController2 adController2 = reporter;
                        if (adController2 != null) {
                            adController2.handleTouch(adMap, event, ad, view, adListener);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };
            DownloadInfoViews.addDownloadView(ad, model);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void destroy() {
        try {
            if (adListener != null) {
                adListener = null;
            }
            Application application = LayoutHelper.getApplication(activity);
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(listener);
            }
            updateCacheState();
            AdActionUtil contextHelper = this.contextHelper;
            if (contextHelper != null) {
                contextHelper.destroy();
            }
            if (videoPlayer != null) {
                videoPlayer.release();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // In finally, so the base class cleanup runs even when one of the steps above throws.
            super.destroy();
        }
    }

    @Override
    public final void isPopupWindow(boolean flag) {
        isPopup = flag;
    }

    @Override
    public final void setAdListener(InterstitialADListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void setMaterialConorRadius(int radius) {
    }

    @Override
    public final void setMaxSize(int width, int height) {
        try {
            maxWidth = width;
            maxHeight = height;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setOrientation(int nOrientation) {
    }

    @Override
    public final void setVideoMute(boolean flag) {
        videoMute = flag;
    }

    @Override
    public final void show() {
        try {
            if (this.activity == null) {
                LayoutHelper.showDebugToast("未获取到activity信息，请检查调用方法");
                reportError(new ADError(310, "未获取到activity信息，请检查调用方法"));
                return;
            }
            ADError error = AdController2.checkShowError(this, currentAd, 5);
            if (error != null) {
                reportError(error);
                return;
            }
            if (dialog != null && dialog.isShowing() || popupWindow != null && popupWindow.isShowing()) {
                LayoutHelper.showDebugToast("当前广告正在展示中");
                return;
            }
            // The layout is built before the callback because the callback opens a window holding
            // rootLayout and then resizes it.
            buildLayout(currentAd);
            runCallback(new BYBaseCallBack() {
                @Override
                public void call() {
                    try {
                        if (getShowInfo() != null) {
                            // Records the show time on the show info, when there is one, before
                            // the window opens.
                            getShowInfo().showTime = System.currentTimeMillis();
                        }
                        try {
                            // Hides any open soft keyboard so it does not cover the interstitial.
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            View view = activity.getCurrentFocus();
                            if (imm.isActive() && view != null) {
                                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        try {
                            // Any earlier window is dismissed and cleared so the showing check in
                            // show() reflects only the new one.
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog = null;
                            }
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                        }

                        // For images, the cached or remote path of the first image is resolved and
                        // loading starts through OpenAdCallback; layout sizing then happens in the
                        // drawable callback.
                        if (currentAd.creativeType == 4) {
                            String picUrl = PreCacheHelper.resolveMaterialPath(activity, new MaterialInfo(currentAd.images.get(0), renderer));
                            AppUtils.logDev(logTag + " start load pic url = " + picUrl);
                            BYBaseCallBack cacheCallback = new OpenAdCallback(MercuryInterstitialWrap.this, picUrl);
                            try {
                                ConnectionHelper.disableMock();
                                cacheCallback.call();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }

                        if (isPopup) {
                            showPopup();
                        } else {
                            showDialog();
                        }
                        // Non-video content gets width by bottomBarHeight and the flag false;
                        // vertical video is sized to the computed player dimensions with the flag
                        // true.
                        if (!isVerticalVideo) {
                            LayoutHelper.setFrameLayoutSize(rootLayout, width, bottomBarHeight, false);
                        } else {
                            LayoutHelper.setFrameLayoutSize(rootLayout, videoWidth, videoHeight, true);
                        }
                        if (adListener != null) {
                            adListener.onADOpened();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            reportError(new ADError(316, "try catch Throwable:" + CommonUtil.getThrowableText(e)));
        }
    }

    @Override
    public final void show(Activity activity) {
        tryGetActivity(activity);
        if (fromContext) {
            try {
                AppUtils.logDev(logTag + "initHasActivity");
                initScreenInfo();
                initSizes();
                if (listener == null) {
                    listener = new InterstitialLifecycleCallbacks(this);
                }
                Application application = LayoutHelper.getApplication(this.activity);
                if (application != null) {
                    // Unregistering first keeps the same listener from being registered twice when
                    // show is called again on this ad.
                    application.unregisterActivityLifecycleCallbacks(listener);
                    application.registerActivityLifecycleCallbacks(listener);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        show();
    }

    /**
     * Closes any showing popup or dialog and detaches and clears rootLayout, so the next
     * buildLayout starts from a new layout; each step catches its own errors so one failure does
     * not stop the rest.
     */
    public final void updateCacheState() {
        try {
            if (popupWindow != null) {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            try {
                if (dialog != null) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (rootLayout != null) {
                rootLayout.removeAllViews();
                rootLayout.setVisibility(View.GONE);
                rootLayout = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdReady(NativeAdModel adInfo) {
        try {
            ADError error = AdController2.checkShowError(this, currentAd, 5);
            if (error != null) {
                reportError(error);
                return;
            }
            NativeAdModel ad = currentAd;
            // Early caching runs only when the ad asks for it and rendering is not ready yet; the
            // renderer it creates is later passed to the image path resolution in show().
            if (adInfo.cacheMaterialImmediately && !isRenderReady) {
                renderer = new AdPreloader(this, ad, new NoopAbsCallBack());
                renderer.startCacheMaterial();
            }

            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    if (adListener != null) {
                        adListener.onADReceive();
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Clamps the caller limits to between a third of the screen and the full screen in each
     * direction, then recentres offsetX. Example on 1080x1920: maxWidth 300 is below 360 so width
     * becomes 360, maxHeight 2000 exceeds 1920 so height becomes 1920, and
     * offsetX=(1080-360)/2=360.
     */
    public final void updateMaterialInfo() {
        if (maxWidth > 0 && maxHeight > 0) {
            int minWidth = screenWidth / 3;
            int minHeight = screenHeight / 3;
            if (maxWidth > screenWidth) {
                width = screenWidth;
            } else if (maxWidth < minWidth) {
                width = minWidth;
            } else {
                width = maxWidth;
            }
            if (maxHeight > screenHeight) {
                height = screenHeight;
            } else if (maxHeight < minHeight) {
                height = minHeight;
            } else {
                height = maxHeight;
            }
            offsetX = (screenWidth - width) / 2;
        }
    }

    /**
     * Shows rootLayout in a full-screen styled dialog that neither back nor an outside touch can
     * cancel, so it is closed only through the ad's own controls or destroy.
     */
    public final void showDialog() {
        try {
            dialog = new Dialog(activity, R.style.mery_FullScreenDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(rootLayout);
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // Window attributes are set after show(): a transparent background and zero decor
                // padding, centred gravity, width set to the content bounds and a height that
                // wraps the content.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = width;
                lp.height = LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the muted or unmuted icon from videoMute over a round grey background; errors, such
     * as a missing button, are only logged.
     */
    public final void updateVolumeIcon() {
        try {
            if (videoMute) {
                volumeButton.setImageResource(R.drawable.mery_ic_express_volume_off);
            } else {
                volumeButton.setImageResource(R.drawable.mery_ic_express_volume_on);
            }
            volumeButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.mery_round_gray));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdError(ADError adError) {
        AdController2.notifyNoAd(adError, adListener);
    }

    /**
     * Defaults the content bounds to 80% of the screen, falling back to 290x500dp when the screen
     * size is not positive. It then places the offsets so the content would be centred and applies
     * any caller limits last.
     */
    public final void initSizes() {
        try {
            // Example: a 1080x1920 screen gives width 864 and height 1536, and with a 55dp bar
            // offsetX=(1080-864)/2=108.
            width = screenWidth * 8 / 10;
            if (width <= 0) {
                width = BYDisplay.dp2px(290);
            }
            height = screenHeight * 8 / 10;
            if (height <= 0) {
                height = BYDisplay.dp2px(500);
            }
            videoWidth = width;
            bottomBarHeight = BYDisplay.dp2px(55);
            offsetX = (screenWidth - width) / 2;
            offsetY = (screenHeight - bottomBarHeight) / 2;
            updateMaterialInfo();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Locks on the ad object so concurrent countdown callbacks cannot both pass the videoShown
     * check; the first call reports exposure, reveals the volume button, runs the action helper
     * and adds the bottom bar.
     */
    public static void showVideo(MercuryInterstitialWrap wrap) {
        synchronized (wrap) {
            try {
                // If the activity has been destroyed or is finishing, an error is reported instead
                // of showing anything, and videoShown stays false.
                if (LayoutHelper.isActivityDestroyedOrFinishing(wrap.activity)) {
                    AppUtils.logErrorRaw("videoShow 检测到activity已被销毁，跳过展示。");
                    wrap.reportError(new ADError(314, "videoShow 检测到activity已被销毁，跳过展示。"));
                } else if (!wrap.videoShown) {
                    try {
                        if (wrap.reporter != null) {
                            wrap.reporter.reportSplashExposure(wrap, wrap.currentAd, wrap.adListener, null);
                        }
                        if (null != wrap.volumeButton) {
                            wrap.volumeButton.setVisibility(View.VISIBLE);
                        }

                        NativeAdModel ad = wrap.currentAd;

                        try {
                            AdActionUtil contextHelper = wrap.contextHelper;
                            if (contextHelper != null) {
                                ad.showCountdown = false;
                                contextHelper.performAction(wrap.reporter, ad, wrap.rootLayout,
                                        new AdActionCallback(wrap, ad));
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        wrap.showBottomBar(wrap.currentAd);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    try {
                        // Set after the work above, so a failure in those steps still marks the
                        // video as shown and later ticks skip it.
                        wrap.videoShown = true;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                } else {
                    AppUtils.logInfoTagged(wrap.logTag + "hasVideoCallBackShow, skip");
                }
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
    }

}
