/*
 * Shows one interstitial ad, either an image or a video, inside an Android activity, taking its ad
 * model and helpers from the static interstitialProvider. initViews copies that state into
 * instance fields and then, after a delay and on the main thread, builds the adapter layout, picks
 * a render mode from the material's size and the screen, sizes the root, renders the action bar,
 * star panel and activity info, and finally starts the image or video render. Once the material is
 * showing, onAdLoaded resizes the root to its final size and binds touch listeners. Each of those
 * listeners writes the shared clickParams map and hands it to AdController2.processTouchEvent.
 * Render failures go through onAdError, which reports them and finishes the activity, and
 * onDestroy releases animators, the player and pending callbacks.
 */
package com.melsaro.sdk.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.bravevan.utils.BYThreadPoolUtil;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.melsaro.sdk.core.interstitial.InterstitialADListener;
import com.melsaro.sdk.core.nativ.ExpressLayoutUtil;
import com.melsaro.sdk.core.nativ.VideoSizeTask;
import com.melsaro.sdk.core.widget.RoundConorImageView;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.thirdParty.videocache.f;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdActionUtil;

import java.util.HashMap;

import app.ui.ConnectionHelper;
import app.ui.ImageLoadListener;
import app.ui.BaseAd2;
import app.ui.CommonUtil;
import app.ui.DrawableLoadHandler;
import app.ui.AppUtils;
import app.ui.LayoutHelper;
import app.ui.DestroyCallback;
import app.ui.PreCacheHelper;
import app.ui.SpecialInteractionManager;
import app.ui.AdManager;
import app.ui.NativeAdModel;
import app.ui.ImageRequest;
import app.ui.MaterialInfo;
import app.ui.LoadError;
import app.ui.ViewHelper;
import app.ui.DownloadInfoViews;
import app.ui.AdPreloader;
import app.ui.AdSlotModel;
import app.ui.AnimationType;
import app.ui.AnimationBuilder;
import app.ui.ActivityInfo;
import app.ui.InterstitialTouchListener;
import app.ui.AnimationHolder;
import app.ui.ClickLinkMovementMethod;
import app.ui.ActionHideTask;
import app.ui.InterstitialClickListener;
import app.ui.InterstitialCloseCallback;
import app.ui.AdController2;
import app.ui.InterstitialAd;
import app.ui.LayoutSizer;
import app.ui.AdLifecycleListener;
import app.ui.StringBuilders;
import app.ui.ImageOptions;

/**
 * Holds every view, flag and helper for one showing of the interstitial. The render steps write
 * the public fields, and the static helpers closeAd, setupVolumeButton and onAdLoaded read them
 * back through the activity they are passed, so a field has to be set by an earlier step before
 * those helpers run.
 */
public class BaseInterstitialActivity extends Activity {
    /**
     * Instance copy of the static provider, taken in initProvider. It is passed to the inflater
     * factory, the renderer, exposure reports and error handling, and stays null if initProvider
     * found no provider.
     */
    public InterstitialAd interstitialProviderRef;

    /**
     * Static, so every instance of this activity shares it, and nothing in this class assigns it.
     * initViews fails with error 320 when it is null. initProvider and getCornerRadius read the
     * current ad, listener, helpers and corner radius from it.
     */
    public static InterstitialAd interstitialProvider;

    /**
     * Background image behind the material in adapter render modes. renderAdapterBG loads the
     * image into it, and renderVideoFirstFrame looks it up again so that the first video frame can
     * be drawn into it.
     */
    public RoundConorImageView adapterBgView;

    public RoundConorImageView actionIconView, imgView;
    public RelativeLayout adapterParent;
    public LinearLayout endStarLayout, starListLayout, actionLayout;

    public TextView actionTextView, titleView, descView, extTitleTextView, extDescTextView, starTitleView, extTitleView, extDescView;

    public View starExtView;
    public LinearLayout rootContainer;
    public Button replayButton;
    public RelativeLayout starExtLayout, downSixLayout, actionSixLayout;

    public ProgressBar loadingBar;
    public MyVideoPlayer videoPlayer;

    public RelativeLayout endLayout, contentLayout, rootLayout;

    public LinearLayout replayLayout, starRootLayout, actionTextLayout;

    public View actionView, adapterView;

    public ImageView extCloseView, shakeIconView;

    public RelativeLayout materialContainer;

    /**
     * Starts as true and is refreshed from the configuration in initViews. Every size method
     * branches on it, so any size computed before initViews runs uses the portrait formulas.
     */
    public boolean isPortrait = true;

    /**
     * Created in initProvider when absent. It receives every touch through processTouchEvent,
     * reports exposure, adds the close button and learns the root view in initCloseButton.
     */
    public AdController2 renderer;
    public AdActionUtil adHelper;
    /**
     * Taken from the provider's current ad. The code stores the material's pixel width in
     * impressionDelay and its height in clickDelay, and every sizing method divides one by the
     * other. clickAreaType is used as the render mode: -1 when unknown, 1 to 4 from
     * calRenderMode's ratio check, and 5 for square material.
     */
    public NativeAdModel adModel;

    public InterstitialADListener listener;
    /**
     * Built around the provider in initProvider and called at most once, by release, which then
     * clears it.
     */
    public DestroyCallback pendingCallback;
    /**
     * Comes from the provider's renderer field and is handed to each MaterialInfo built for the
     * first image.
     */
    public AdPreloader errorCallback;

    /**
     * Taken from the provider and bound to the root layout in onAdLoaded with an
     * InterstitialTouchListener.
     */
    public SpecialInteractionManager touchHandler;
    /**
     * Shared by every touch listener. Each listener writes "mercury_click_area_key" and usually
     * "fromAction" before calling processTouchEvent, and values stay in the map until the next
     * write. Some listeners write only the area key, so "fromAction" keeps whatever value the last
     * listener stored. release clears the map, and because the field is final the null checks
     * around it always pass.
     */
    public final HashMap<String, Integer> clickParams = new HashMap<>();
    /**
     * Created in renderAction only for swipe-interaction ads. release cancels it.
     */
    public ObjectAnimator shakeAnimator;

    /**
     * Created by renderAdInfo for the pulsing action button. release stops it.
     */
    public AnimationHolder pulseAnimation;

    /**
     * adapterBgRendered and actionRendered make their render methods one-shot. firstFrameLoading
     * and videoSizeFetched mark background work that has already been started. isTextSpecial comes
     * from canTouchFullView, and volumeOn is copied from videoMuted.
     */
    public boolean adapterBgRendered = false, actionRendered = false, firstFrameLoading = false, videoSizeFetched = false,
            isTextSpecial = false, volumeOn = true;

    /**
     * Loads the adapter background once, and only in render modes 2, 3 or 5. It is synchronized,
     * and the flag is set only after the load request, so a call skipped because the mode is not
     * yet an adapter mode leaves the flag false. renderImage relies on this: it calls this method
     * right away, when the mode may still be unknown, and again once the drawable's size has fixed
     * the mode.
     */
    public final synchronized void renderAdapterBG(String idealPath) {
        try {
            AppUtils.logDev("【BaseInterstitialActivity】renderAdapterBG，start  ");
            if (!isAdapterRenderMode()) {
                AppUtils.logDev("【BaseInterstitialActivity】renderAdapterBG， not adapterRenderMode  ，skip  ");
                return;
            }
            if (adapterBgRendered) {
                AppUtils.logDev("【BaseInterstitialActivity】renderAdapterBG， repeat call，skip  ");
                return;
            }
            adapterBgView = (RoundConorImageView) adapterView.findViewById(R.id.iv_adapter_bg);
            adapterBgView.setConorRadius(0);
            // Corners follow where the text sits. When the ad has text, or uses the landscape
            // text-special layout, the text panel is below the image, so only the top corners are
            // rounded. In type-three layouts only the bottom corners are rounded. Otherwise the
            // radius stays 0.
            int conorRadius = getCornerRadius();
            // The expression works out to hasText() || isTextSpecialLayout(), because the second
            // operand is checked only when hasText() is false.
            boolean res = hasText() || (!hasText() && isTextSpecialLayout());
            if (res) {
                adapterBgView.setTopRadius(conorRadius);
            } else if (LayoutHelper.isTypeThree(adModel)) {

                adapterBgView.setBottomRadius(conorRadius);
            }

            ExpressLayoutUtil.loadAdapterBg(idealPath, adapterBgView, adModel, null);
            // Reached only after the load was requested. An exception earlier in the method leaves
            // the flag unset, so a later call can still try again.
            adapterBgRendered = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Renders a video ad: it configures the player, builds the end-of-video overlay, starts the
     * first-frame background load and sizes the player from the render mode. Failures are reported
     * through onAdError with code 316 and the stack text.
     */
    public final void renderVideo() {
        final String typeName = "renderVideo";
        try {
            // Only creativeType 15 is handled here; any other type returns quietly. Because of
            // this, the render sequence can call both renderImage and renderVideo and only the one
            // that matches the ad does anything.
            if (adModel == null || adModel.creativeType != 15) {
                AppUtils.logDebug("【BaseInterstitialActivity】 " + typeName + " skip, unfit type");
                return;
            }
            // A video ad without a URL cannot be shown, so it fails with code 301 and onAdError
            // finishes the activity.
            if (BYStringUtil.isEmpty(adModel.videoUrl)) {
                AppUtils.logErrorRaw("【BaseInterstitialActivity】广告视频链接不存在");
                onAdError(new ADError(301, "video ad is mull"));
                return;
            }

            videoPlayer = adapterView.findViewById(R.id.adapter_video);
            // Of these player callbacks, only onAdLoaded, onAdError and start do any work; the
            // rest are left empty.
            AdLifecycleListener videoListener = new AdLifecycleListener() {
                @Override
                public void onAdSkipped() {

                }

                @Override
                public void onCountdown(long millisUntilFinished) {

                }

                @Override
                public void onAdFinished() {

                }

                @Override
                public void onAdExposed() {

                }

                @Override
                public void onAdDismissed() {

                }

                @Override
                public void onAdLoaded() {
                    // Resets the player so its spinner shows and its start button is hidden, then
                    // reveals the end overlay and the replay control. The null checks cover the
                    // case where initVideoEndView has not found those views.
                    try {
                        if (videoPlayer != null) {
                            videoPlayer.resetPlayer();
                            videoPlayer.loadingBar.setVisibility(View.VISIBLE);
                            videoPlayer.startButton.setVisibility(View.GONE);
                        }
                        if (endLayout != null) {
                            endLayout.setVisibility(View.VISIBLE);
                        }
                        if (replayLayout != null) {
                            replayLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                @Override
                public void onAdError(ADError error) {
                    BaseInterstitialActivity.this.onAdError(error);
                }

                @Override
                public void start() {
                    // For video, playback start is the "loaded" moment. It sets up the volume
                    // button, reports exposure and then runs onAdLoaded, which binds the touch
                    // listeners. An image ad reaches the same point when its drawable is ready.
                    try {

                        BaseInterstitialActivity.setupVolumeButton(BaseInterstitialActivity.this);
                        if (renderer != null) {
                            renderer.reportSplashExposure(interstitialProviderRef, adModel, listener, null);
                        }
                        BaseInterstitialActivity.onAdLoaded(BaseInterstitialActivity.this);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {

                }
            };
            videoPlayer.setAdActivity(this);

            // Fields are copied into locals before being passed to setUp.
            AdController2 renderer = this.renderer;

            InterstitialAd provider = this.interstitialProviderRef;
            NativeAdModel adModel1 = this.adModel;
            boolean volumeOn = this.volumeOn;

            // Touches on the video report click area 3 with fromAction 0. Returning false lets the
            // player's own touch handling run as well. The callback passed to processTouchEvent
            // runs closeAd.
            View.OnTouchListener adapterClickListener1 = new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    if (BaseInterstitialActivity.this.clickParams != null) {
                        BaseInterstitialActivity.this.clickParams.put("fromAction", 0);
                        BaseInterstitialActivity.this.clickParams.put("mercury_click_area_key", 3);
                    }
                    AdController2 touchRenderer = BaseInterstitialActivity.this.renderer;
                    if (touchRenderer != null) {
                        touchRenderer.processTouchEvent(BaseInterstitialActivity.this.clickParams,
                                motionEvent, BaseInterstitialActivity.this.adModel, view, new BYBaseCallBack() {
                                    @Override
                                    public void call() {

                                        BaseInterstitialActivity.closeAd(BaseInterstitialActivity.this);
                                    }
                                });
                    }
                    return false;
                }
            };

            // Replay and wrap-content height are set before setUp, so that the player is
            // configured with them when it prepares.
            videoPlayer.replayEnabled = true;
            videoPlayer.setVideoHeightLP(RelativeLayout.LayoutParams.WRAP_CONTENT);
            videoPlayer
                    .setUp(renderer, provider, adModel1, volumeOn, true, videoListener, adapterClickListener1);
            videoPlayer.prepare();

            // Order matters here. The end view is looked up before the first frame is requested,
            // and resizeVideoView runs last because, when the render mode is still unknown, it
            // starts fetchVideoSize, which later calls back into resizeVideoView.
            initVideoEndView();
            renderVideoFirstFrame();
            resizeVideoView();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            onAdError(new ADError(316, "renderImage try catch Throwable:" + CommonUtil.getThrowableText(throwable)));
        }
    }


    /**
     * Renders an image ad. It rounds the image view, requests the first image through AdManager
     * with a handler that finishes the layout once the drawable arrives, and tries to render the
     * adapter background right away. Problems are reported through onAdError, with 301 for missing
     * content and 316 for an exception.
     */
    public final void renderImage() {
        final String typeName = "renderImg";
        try {
            if (adModel == null || adModel.creativeType != 4) {
                AppUtils.logDebug("【BaseInterstitialActivity】 " + typeName + " skip, unfit type");
                return;
            }
            // Needs a non-empty image list with a non-null first entry; otherwise it fails with
            // 301.
            if (adModel.images == null || adModel.images.size() == 0 || adModel.images.get(0) == null) {
                AppUtils.logErrorRaw("【BaseInterstitialActivity】广告图片内容不存在");
                onAdError(new ADError(301, "img ad is mull"));
                return;
            }

            imgView = adapterView.findViewById(R.id.iv_adapter_img);
            // In adapter render modes the image stays square, because renderAdapterBG rounds the
            // background view behind it. In other modes the same top-or-bottom rule used for the
            // background is applied to the image.
            if (isAdapterRenderMode()) {
                imgView.setConorRadius(0);
            } else {
                int conorRadius = getCornerRadius();

                boolean res = hasText() || (!hasText() && isTextSpecialLayout());
                if (res) {
                    imgView.setTopRadius(conorRadius);
                } else {
                    if (LayoutHelper.isTypeThree(adModel)) {
                        imgView.setBottomRadius(conorRadius);
                    }
                }
            }

            DrawableLoadHandler handler = new DrawableLoadHandler() {
                @Override
                public void showDrawable(Drawable drawable) {

                    // The image can arrive after the activity is finishing or destroyed. In that
                    // case it reports error 314 instead of touching the views.
                    if (LayoutHelper.isActivityDestroyedOrFinishing(BaseInterstitialActivity.this)) {
                        final String errorMsg = "resourceLoaded 检测到activity已被销毁，跳过展示。";
                        AppUtils.logErrorRaw(errorMsg);
                        BaseInterstitialActivity.this.onAdError(new ADError(314, errorMsg));
                        return;
                    }

                    // Exposure is reported as soon as the drawable is ready, before any sizing
                    // work, so a later layout failure does not prevent the report.
                    if (renderer != null) {
                        renderer.reportSplashExposure(interstitialProviderRef, adModel, listener, null);
                    }

                    try {
                        int materialWidth = drawable.getIntrinsicWidth();
                        int materialHeight = drawable.getIntrinsicHeight();
                        // Sizes already on the model take priority. The drawable's intrinsic width
                        // and height are written only when the stored values are zero or negative.
                        // For example, a stored 0 by 0 with a 1080 by 608 drawable becomes 1080
                        // and 608.
                        if (materialWidth > 0 && BaseInterstitialActivity.this.adModel != null
                                && BaseInterstitialActivity.this.adModel.impressionDelay <= 0) {
                            AppUtils.logDev("【BaseInterstitialActivity】resourceLoaded , update adMaterialPxWidth : "
                                    + materialWidth);
                            BaseInterstitialActivity.this.adModel.impressionDelay = materialWidth;
                        }
                        if (materialHeight > 0 && BaseInterstitialActivity.this.adModel != null
                                && BaseInterstitialActivity.this.adModel.clickDelay <= 0) {
                            AppUtils.logDev("【BaseInterstitialActivity】resourceLoaded , update adMaterialPxHeight : "
                                    + materialHeight);
                            BaseInterstitialActivity.this.adModel.clickDelay = materialHeight;
                        }
                        // Now that the size is known, calRenderMode can choose a real mode, and
                        // resizeMaterialLayout applies it. The background render is then tried
                        // again, because the first attempt may have been skipped while the mode
                        // was unknown.
                        calRenderMode();
                        resizeMaterialLayout();

                        MaterialInfo request1 = new MaterialInfo(
                                BaseInterstitialActivity.this.adModel.images.get(0),
                                BaseInterstitialActivity.this.errorCallback);
                        String idealPath = PreCacheHelper.resolveMaterialPath(BaseInterstitialActivity.this,
                                request1);

                        BaseInterstitialActivity.this.renderAdapterBG(idealPath);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    // Runs even when the sizing block above threw, so the ad still gets its touch
                    // listeners and its final root size.
                    BaseInterstitialActivity.onAdLoaded(BaseInterstitialActivity.this);
                }

                @Override
                public void onLoadFailed(@Nullable LoadError e) {
                    try {
                        // A null error gives an empty detail string, and the failure is reported
                        // as 301.
                        String detail = e == null ? "" : e.getMessage();
                        ADError adError = new ADError(301, "glide err , " +
                                "detail :" + detail);
                        BaseInterstitialActivity.this.onAdError(adError);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            };

            MaterialInfo request = new MaterialInfo(adModel.images.get(0), errorCallback);
            String idealPath = PreCacheHelper.resolveMaterialPath(this, request);

            ImageRequest imageRequest = AdManager.with(this).asDrawable(this).load(idealPath);
            imageRequest.listener = handler;
            imageRequest.into(imgView);

            // First background attempt. It uses the mode that calRenderMode chose during the
            // render sequence, which is -1 when the model had no material size yet; in that case
            // nothing is drawn and the flag stays unset for the handler's retry.
            renderAdapterBG(idealPath);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            onAdError(new ADError(316, "renderImage try catch Throwable:" + CommonUtil.getThrowableText(throwable)));
        }
    }

    /**
     * Returns the material corner radius in pixels. The default is 15dp, which is 45px on a screen
     * where one dp is three pixels. A provider radius of 0 or more replaces it, so 0 gives square
     * corners and -1 keeps the default. For clickable ads, layouts with text below, text-special
     * layouts and type-three layouts return 0. Any exception returns whatever value had been set
     * by then.
     */
    public final int getCornerRadius() {
        int cornerRadius = 0;
        try {
            cornerRadius = BYDisplay.dp2px(15);
            if (interstitialProvider != null && interstitialProvider.materialRadius >= 0) {
                cornerRadius = interstitialProvider.materialRadius;
            }
            // clickable material containers keep square corners in these layouts
            if (LayoutHelper.isClickableAd(adModel)) {
                if (hasText() || isTextSpecialLayout()) {
                    return 0;
                }
                if (LayoutHelper.isTypeThree(adModel)) {
                    return 0;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return cornerRadius;
    }

    /**
     * Copies the provider's ad, listener, renderer and interaction manager into this instance and
     * creates adHelper and renderer if they are missing. It must run before any render step, since
     * all of them read adModel. The renderer is created even without a provider, in which case it
     * gets a null reference.
     */
    public final void initProvider() {
        try {
            if (adHelper == null) {
                adHelper = new AdActionUtil(this);
            }
            if (interstitialProvider != null) {

                adModel = interstitialProvider.currentAd;
                interstitialProviderRef = interstitialProvider;
                listener = interstitialProviderRef.adListener;

                pendingCallback = new DestroyCallback(interstitialProvider);
                BaseAd2 baseProvider = interstitialProvider;
                errorCallback = baseProvider.renderer;
                touchHandler = baseProvider.interactionManager;
            }
            if (renderer == null) {
                renderer = new AdController2(BaseInterstitialActivity.this, interstitialProviderRef);
            }
            // volumeOn and isTextSpecial are derived here from the ad model, once. A null adModel
            // throws at this point, and the exception is caught and printed.
            volumeOn = adModel.videoMuted;
            isTextSpecial = adModel.canTouchFullView();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Finds the fixed views, creates the vertical container that will hold the ad parts, reads the
     * orientation and loads the provider. The real rendering is scheduled to run later on the main
     * thread. A missing provider ends the activity with error 320 before anything is scheduled.
     */
    public final void initViews() {
        try {
            rootLayout = findViewById(R.id.rl_itr_root);
            contentLayout = findViewById(R.id.rl_itr_content);
            closeView = findViewById(R.id.iv_itr_close);
            loadingBar = findViewById(R.id.pb_itr_wait);

            // The container is created in code and added to the content layout. attachViews later
            // fills it, top to bottom, with the star panel, the adapter view and the action bar,
            // and resizeRoot and onAdLoaded set its size.
            rootContainer = new LinearLayout(this);
            rootContainer.setOrientation(LinearLayout.VERTICAL);
            contentLayout.addView(rootContainer);

            Configuration configuration = getResources().getConfiguration();
            // Read here and never updated again, so later size calculations use the orientation
            // the activity had when this method ran.
            isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;

            AppUtils.logDev("【BaseInterstitialActivity】 try refresh isOrientationPortrait : " + isPortrait);

            if (interstitialProvider == null) {

                onAdError(new ADError(320, "interstitialProvider null"));
                return;
            }
            BaseInterstitialActivity.this.initProvider();

            // The download-info row comes from the activity layout only for normal layouts. In
            // text-special layouts bindRootClick uses the row inside the action view instead.
            if (!isTextSpecial) {
                downSixLayout = findViewById(R.id.rl_itr_down_six);
            }

            // Clickable ads pass 8000 ms and the others 3000 ms to ViewHelper.runDelayed, together
            // with the ad model.
            long delay = LayoutHelper.isClickableAd(adModel) ? 8000L : 3000L;
            ViewHelper.runDelayed(adModel, delay, new BYBaseCallBack() {
                @Override
                public void call() {
                    // The callback is moved to the main thread, because every step after it
                    // creates or changes views.
                    BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                        @Override
                        public void call() {
                            try {
                                // When this returns false, onAdError has already reported the
                                // problem and finished the activity, so the rest of the sequence
                                // is skipped.
                                if (!BaseInterstitialActivity.this.prepareAdapterView()) {
                                    return;
                                }
                                // Order is required here. The close button needs adapterParent.
                                // calRenderMode must come before resizeRoot, because getShowPxH
                                // and getShowPxW read the mode. renderAction and renderExtStar
                                // create the views that attachViews adds. renderAdInfo restyles
                                // the action views that renderAction created.
                                BaseInterstitialActivity.this.initCloseButton();
                                BaseInterstitialActivity.this.calRenderMode();
                                BaseInterstitialActivity.this.resizeRoot();
                                BaseInterstitialActivity.this.renderAction();
                                BaseInterstitialActivity.this.renderExtStar();
                                BaseInterstitialActivity.this.attachViews();

                                BaseInterstitialActivity.this.renderAdInfo();
                                BaseInterstitialActivity.this.renderImage();
                                BaseInterstitialActivity.this.renderVideo();
                                // onADOpened fires once the renders have been started, which can
                                // be before the image or video has actually loaded.
                                if (BaseInterstitialActivity.this.listener != null) {
                                    BaseInterstitialActivity.this.listener.onADOpened();
                                }
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                                BaseInterstitialActivity.this.onAdError(new ADError(316, "try " +
                                        "catch " +
                                        "Throwable:" + CommonUtil.getThrowableText(throwable)));
                            }
                        }
                    });
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // super is never called, so the back key does not close the interstitial; the only
            // effect is ConnectionHelper.disableMock.
            ConnectionHelper.disableMock();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


    }

    /**
     * Builds an AdSlotModel for DownloadInfoViews.addDownloadView. Text-special ads put the
     * download-info row inside the action view's row, centered, full height and without margins.
     * Other ads use the activity's row, aligned to the bottom with 6dp margins. Each case sets its
     * own layout params type because the two containers are different.
     */
    public final void bindRootClick() {
        try {
            AdSlotModel model = new AdSlotModel();
            RelativeLayout container;
            if (isTextSpecial) {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                int commonMargin = BYDisplay.dp2px(0);
                params1.setMargins(commonMargin, commonMargin, commonMargin, commonMargin);
                params1.gravity = Gravity.CENTER;
                model.marginParams = params1;
                container = actionSixLayout;
            } else {
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int linkMargin = BYDisplay.dp2px(6);
                params1.setMargins(linkMargin, linkMargin, linkMargin, linkMargin);
                params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                model.marginParams = params1;
                container = downSixLayout;
            }
            model.container = container;
            model.isAutoPlay = false;
            model.callback = new DownloadElementClickCallBack();
            model.listener = new ClickLinkMovementMethod.TouchListener() {

                @Override
                public void onLinkTouch(final View view, final MotionEvent motionEvent) {
                    try {
                        // only interaction types 3 and 4 allow clicks outside the action button
                        boolean restricted;
                        try {
                            int interactionType = adModel.interactionType;
                            restricted = interactionType != 3 && interactionType != 4;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            restricted = true;
                        }
                        if (restricted) {
                            AppUtils.logDev("【BaseInterstitialActivity】 区域点击时不支持触发《六要素》点击事件");
                            return;
                        }
                        // Outside text-special layouts, touches on the links stop here, after the
                        // interaction-type check.
                        if (!isTextSpecial) {
                            return;
                        }

                        // Link touches in text-special layouts are reported with area 99 and
                        // fromAction 0, the same values the root touch listener uses.
                        if (clickParams != null) {
                            clickParams.put("fromAction", 0);
                            clickParams.put("mercury_click_area_key", 99);
                        }
                        if (renderer != null) {
                            renderer.processTouchEvent(clickParams, motionEvent, adModel, view,
                                    new BYBaseCallBack() {
                                        @Override
                                        public void call() {
                                            BaseInterstitialActivity.closeAd(BaseInterstitialActivity.this);
                                        }
                                    });
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            };
            DownloadInfoViews.addDownloadView(adModel, model);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Landscape together with render mode 2 or 4. Because isLandscapeSingleLine already requires
     * landscape, the result is always the same as isLandscapeSingleLine.
     */
    public final boolean isTextSpecialLayout() {
        return !isPortrait && isLandscapeSingleLine();
    }

    /**
     * Adds the star panel, the adapter view and the action view, in that order, to the vertical
     * root container. Each view is first removed from any parent, because Android's addView throws
     * when a child already has a parent; this is what makes the second call from
     * resizeMaterialLayout possible.
     */
    public final void attachViews() {

        try {
            if (rootContainer == null) {
                return;
            }
            if (starExtView != null) {
                LayoutHelper.removeFromParent(starExtView);
                rootContainer.addView(starExtView);
            }
            if (adapterView != null) {
                LayoutHelper.removeFromParent(adapterView);
                rootContainer.addView(adapterView);
            }
            if (actionView != null) {
                LayoutHelper.removeFromParent(actionView);
                // Zero height with weight 1 makes the action view take whatever height is left in
                // the container after the star panel and the adapter view.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        0);
                params.weight = 1;
                rootContainer.addView(actionView, params);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * True for render modes 2, 3 and 5, and false for every other value, including -1. With a null
     * model the exception is caught and the result is false. Mode 5 returns before the log line.
     */
    public final boolean isAdapterRenderMode() {
        boolean isAdapterRenderMode = false;
        try {
            int rm = adModel.clickAreaType;

            if (rm == 5){
                return true;
            }

            if (rm == 2 || rm == 3) {
                isAdapterRenderMode = true;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        AppUtils.logDev("【BaseInterstitialActivity】isAdapterRenderMode :" + isAdapterRenderMode);
        return isAdapterRenderMode;
    }


    /**
     * Starts, at most once, a background job that extracts the video's first frame and draws it
     * into the adapter background, and into the player's placeholder when the ad has no cover
     * image. It is skipped when the background view is missing or the resolved URL is empty.
     */
    public final synchronized void renderVideoFirstFrame() {
        try {
            if (firstFrameLoading) {
                AppUtils.logDev("【BaseInterstitialActivity】skip renderVideoFirstFrame  ,cause firstVideoFrameImgLoading ");
                return;
            }
            adapterBgView = (RoundConorImageView) adapterView.findViewById(R.id.iv_adapter_bg);
            if (adapterBgView == null) {
                AppUtils.logInfoTagged("skip renderVideoFirstFrame, adapterPicBG null");
                return;
            }

            String idealUrl = PreCacheHelper.resolveVideoLocalUrl(this, adModel.videoUrl);
            if (BYStringUtil.isEmpty(idealUrl)) {
                AppUtils.logInfoTagged("skip renderVideoFirstFrame, videoUrl empty");
                return;
            }
            // The source counts as local when PreCacheHelper resolved the URL to something
            // different from the original URL. The loader passes this flag on to frame extraction.
            final boolean isLocalFile = BYStringUtil.isNotEqual(idealUrl, adModel.videoUrl);
            if (isLocalFile) {
                AppUtils.logDev("【BaseInterstitialActivity】renderVideoFirstFrame , 本地缓存");
            }
            final long start = System.currentTimeMillis();

            FirstFrameLoader loader = new FirstFrameLoader(this, idealUrl, isLocalFile, start);
            BYThreadPoolUtil.execute(loader);

            // The flag is set right after the job is submitted, so a second call made while the
            // frame is still loading is skipped.
            firstFrameLoading = true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Fills the overlay shown when the video ends: title, logo, and a star row used only when both
     * title and logo are empty. It also wires the replay control to restart the video and hide the
     * overlay.
     */
    public final void initVideoEndView() {
        try {

            AppUtils.logDev("【BaseInterstitialActivity】initVideoEndView start ");
            endLayout = adapterView.findViewById(R.id.rl_adapter_v_end);
            replayLayout = adapterView.findViewById(R.id.ll_adapter_v_replay);
            endStarLayout = adapterView.findViewById(R.id.ll_adapter_v_end_star);
            TextView endTitleView = adapterView.findViewById(R.id.tv_adapter_v_end_title);
            replayButton = adapterView.findViewById(R.id.btn_adapter_v_action);

            if (replayButton != null) {
                // Action type 3 hides the end-overlay action button. bindTouchListeners also skips
                // all click wiring for this type.
                if (adModel.action == 3) {
                    replayButton.setVisibility(View.GONE);
                } else {
                    replayButton.setVisibility(View.VISIBLE);
                }
            }

            RoundConorImageView logoView = adapterView.findViewById(R.id.iv_adapter_v_end_icon);
            String title = adModel.title;
            if (BYStringUtil.isNotEmpty(title)) {
                endTitleView.setVisibility(View.VISIBLE);
                endTitleView.setText(title);
            } else {
                endTitleView.setVisibility(View.GONE);
            }

            final String logoUrl = adModel.logo;
            if (BYStringUtil.isNotEmpty(logoUrl)) {
                logoView.setVisibility(View.VISIBLE);
                AdManager.with(this).asDrawable(this).load(logoUrl).into(logoView);
            } else {
                logoView.setVisibility(View.GONE);
            }
            // The star row appears only when both title and logo are empty. Otherwise the title or
            // logo fills the overlay.
            endStarLayout.setVisibility(BYStringUtil.isEmpty(title) && BYStringUtil.isEmpty(logoUrl) ? View.VISIBLE :
                    View.GONE);

            // Replay restarts the video and hides the end overlay and the replay control. The
            // player's onAdLoaded callback shows them again.
            replayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (videoPlayer != null) {
                            videoPlayer.startVideo();
                        }
                        if (endLayout != null) {
                            endLayout.setVisibility(View.GONE);
                        }
                        if (replayLayout != null) {
                            replayLayout.setVisibility(View.GONE);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Close icon of the activity layout, found in initViews. renderExtStar hides it when the star
     * panel brings its own close icon.
     */
    public ImageView closeView;


    /**
     * Wires the close icon to notify onADClosed and then finish. It also builds rootTouchListener,
     * which bindTouchListeners attaches later, and lets the renderer add its close button to
     * adapterParent and remember the content layout as its root view.
     */
    public final void initCloseButton() {
        try {
            if (closeView != null) {
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (listener != null) {
                                listener.onADClosed();
                            }
                            finish();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
            }
            rootTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    // Touches on the root report area 99 with fromAction 0. Returning false lets
                    // contentLayout's own clickable handling see the events too.
                    if (clickParams != null) {
                        clickParams.put("fromAction", 0);
                        clickParams.put("mercury_click_area_key", 99);
                    }
                    if (renderer != null) {
                        renderer.processTouchEvent(clickParams, motionEvent, adModel, view,
                                new BYBaseCallBack() {
                                    @Override
                                    public void call() {
                                        BaseInterstitialActivity.closeAd(BaseInterstitialActivity.this);
                                    }
                                });
                    }
                    return false;
                }
            };
            if (renderer != null) {
                renderer.addCloseButton(adapterParent, adModel, false);
                renderer.renderRootView = contentLayout;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Created in initCloseButton and attached to contentLayout by bindTouchListeners, only for
     * interaction types 3 and 4.
     */
    public View.OnTouchListener rootTouchListener;

    /**
     * Inflates the star and extra-info panel shown above the material when the ad has neither
     * title nor description. It is skipped when text exists or the layout is text-special. In
     * landscape with an unknown mode it only logs and continues.
     */
    public final void renderExtStar() {
        final String typeName = "renderExtStar";
        try {

            if (hasText()) {
                AppUtils.logDebug("【BaseInterstitialActivity】hasText， skip " + typeName);
                return;
            }

            if (isTextSpecialLayout()) {
                AppUtils.logDebug("【BaseInterstitialActivity】lands text special， skip " + typeName);
                return;
            }
            if (!isPortrait && adModel.clickAreaType == -1) {
                AppUtils.logDebug("【BaseInterstitialActivity】lands  ，  NATIVE_EXPRESS_MATERIAL_RENDER_MODE_UNKNOWN");
            }
            starExtView = null;
            try {
                LayoutInflater inflater = ViewHelper.createInflater(interstitialProviderRef);
                if (inflater != null) {
                    starExtView = inflater.inflate(R.layout.mery_common_star_ext, null);
                    AppUtils.logInfoTagged("【AutoCompositionUtil】布局元素--星标布局");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            starExtLayout = starExtView.findViewById(R.id.rl_adapter_star_ext_root);
            starRootLayout = starExtView.findViewById(R.id.ll_adapter_star_root);
            LinearLayout extLayout = starExtView.findViewById(R.id.ll_adapter_ext_root);
            extTitleTextView = starExtView.findViewById(R.id.tv_adapter_ext_title);
            extDescView = starExtView.findViewById(R.id.tv_adapter_ext_desc);
            extCloseView = starExtView.findViewById(R.id.iv_adapter_ext_close);
            // The panel's own close icon takes over from the activity's close icon. INVISIBLE
            // hides the old icon but keeps its space in the layout.
            if (extCloseView != null) {
                extCloseView.setVisibility(View.VISIBLE);
                extCloseView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (listener != null) {
                                listener.onADClosed();
                            }
                            finish();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
                closeView.setVisibility(View.INVISIBLE);
            }
            // Rounded with the same radius as the material, so the panel above the image matches
            // its corners.
            ViewHelper.setCornerRadius(starExtLayout, getCornerRadius());
            starTitleView = starExtView.findViewById(R.id.tv_adapter_star_title);
            starListLayout = starExtView.findViewById(R.id.ll_adapter_star_list);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        try {
            release();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // super.onDestroy is in finally, so it runs even when release throws.
            super.onDestroy();
        }
    }

    /**
     * Tears down everything this activity started: the shake animator, the video player, the pulse
     * animation, the click parameters, the pending destroy callback and adHelper's playback.
     */
    public final void release() {
        try {
            try {
                BYLog.dev("【BaseInterstitialActivity】dismissAnim  , shakeAnim = " + shakeAnimator);
                if (shakeAnimator != null) {
                    shakeAnimator.cancel();

                }
                shakeIconView = null;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            MyVideoPlayer videoPlayer = this.videoPlayer;
            if (videoPlayer != null) {
                videoPlayer.resetPlayer();
            }
            AnimationHolder pulseAnimation = this.pulseAnimation;
            if (pulseAnimation != null) {
                pulseAnimation.stop();
            }
            HashMap<String, Integer> params = clickParams;
            if (params != null) {
                params.clear();
            }
            // Called at most once, because the field is cleared right after the call, so a second
            // release does nothing here.
            if (pendingCallback != null) {
                pendingCallback.call();
                pendingCallback = null;
            }
            if (adHelper != null) {
                adHelper.stopAll();
            }
            // ClickLinkMovementMethod is reached through getInstance, so its listener outlives
            // this activity unless it is cleared here.
            ClickLinkMovementMethod.getInstance().listener = null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Renders the activity-info promotion: an image, optional title and description that replace
     * the star row, and a pulsing, restyled action button. It runs only when hasActivityInfo finds
     * an image URL.
     */
    public final void renderAdInfo() {
        try {
            if (!hasActivityInfo()) {
                AppUtils.logDebug("【BaseInterstitialActivity】无需渲染活动元素");
                return;
            }
            ActivityInfo activityInfo = adModel.activityInfo;
            String title = activityInfo.title;
            String desc = activityInfo.desc;
            // These views are looked up through the activity's findViewById, so the activity-info
            // views must already be attached to its view tree. This is why the render sequence
            // calls attachViews before this method.
            ImageView actImgView = findViewById(R.id.iv_itr_act_img);
            if (actImgView != null) {
                String actImgUrl = adModel.activityInfo.image;
                AdManager.with(this).asDrawable(this).load(actImgUrl).into(actImgView);
            }
            if (contentLayout != null) {
                ViewHelper.setCornerRadius(contentLayout, getCornerRadius());
            }
            boolean hasInfo = BYStringUtil.isNotEmpty(title) || BYStringUtil.isNotEmpty(desc);
            if (hasInfo) {
                LinearLayout extRoot = findViewById(R.id.ll_adapter_ext_root);
                extTitleView = findViewById(R.id.tv_adapter_ext_title);
                extDescTextView = findViewById(R.id.tv_adapter_ext_desc);
                if (extRoot != null) {
                    extRoot.setVisibility(View.VISIBLE);
                    // Title or description takes the place of the star row in the same panel.
                    starRootLayout.setVisibility(View.GONE);
                }
                if (extTitleView != null) {
                    extTitleView.setText(title);
                }
                if (extDescTextView != null) {
                    extDescTextView.setText(desc);
                }
            }

            // Type-three layouts keep the plain button. Others get an endless 1000 ms pulse,
            // passed Float.MAX_VALUE for both pivots, plus the activity text colour and red button
            // and shake icon.
            if (actionLayout != null && !LayoutHelper.isTypeThree(adModel)) {
                AnimationBuilder builder = new AnimationBuilder(AnimationType.Pulse);
                builder.repeatCount = ValueAnimator.INFINITE;
                builder.pivotX = Float.MAX_VALUE;
                builder.pivotY = Float.MAX_VALUE;
                builder.duration = 1000;
                pulseAnimation = builder.play(actionLayout);

                if (actionTextView != null) {
                    actionTextView.setTextColor(ContextCompat.getColor(this, R.color.mery_act_main));
                }
                Drawable btnBgDrawable = ContextCompat.getDrawable(this, R.drawable.mery_act_btn_bg);
                Drawable actionIconDrawable = ContextCompat.getDrawable(this, R.drawable.mery_shake_small_icon_red);
                actionLayout.setBackground(btnBgDrawable);
                // shakeIconView is set only by renderAction for swipe-interaction ads. For other
                // ads it is null here, and the resulting exception is caught by this method's
                // handler.
                shakeIconView.setBackground(actionIconDrawable);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Inflates and fills the action bar once: button text, title, description and icon. It is
     * synchronized, and actionRendered is set only at the end, so a call that returns early or
     * throws leaves it open for resizeMaterialLayout to try again. In landscape with an unknown
     * mode it returns without rendering, because the layout choice depends on the mode.
     */
    public final synchronized void renderAction() {
        final String typeName = "renderAction";
        try {
            if (actionRendered) {
                AppUtils.logWarn("【BaseInterstitialActivity】 " + typeName + " jump ,cause alreadyRenderAction");
                return;
            }
            if (isPortrait == false && adModel != null && adModel.clickAreaType == -1) {
                AppUtils.logWarn("【BaseInterstitialActivity】 " + typeName + " jump ,cause unknown render mode");
                return;
            }
            actionView = null;
            // Landscape single-line modes use the compact layout b; all other cases use layout a.
            if (isLandscapeSingleLine()) {
                try {
                    LayoutInflater inflater = ViewHelper.createInflater(interstitialProviderRef);
                    if (inflater != null) {
                        actionView = inflater.inflate(R.layout.mery_common_action_b, null);
                        AppUtils.logInfoTagged("【AutoCompositionUtil】自动布局--底部action布局A");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                try {
                    LayoutInflater inflater = ViewHelper.createInflater(interstitialProviderRef);
                    if (inflater != null) {
                        actionView = inflater.inflate(R.layout.mery_common_action_a, null);
                        AppUtils.logInfoTagged("【AutoCompositionUtil】自动布局--底部action布局A");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            actionTextView = actionView.findViewById(R.id.tv_common_action_txt);
            actionLayout = actionView.findViewById(R.id.ll_common_action_root);
            actionTextLayout = actionView.findViewById(R.id.ll_common_action_text_root);
            titleView = actionView.findViewById(R.id.tv_common_action_title);
            descView = actionView.findViewById(R.id.tv_common_action_desc);
            actionSixLayout = actionView.findViewById(R.id.rl_itr_down_six);
            // The download-info row inside the action view is shown only for text-special ads.
            if (!isTextSpecial && actionSixLayout != null) {
                actionSixLayout.setVisibility(View.GONE);
            }

            // Action type 3 hides the button. Text-special ads get a fixed install label. Other
            // ads get a label built from a prefix plus a fixed suffix, where swipe ads take the
            // prefix from AdActionUtil.getActionText and also show the shaking icon.
            if (adModel.action == 3) {
                actionLayout.setVisibility(View.GONE);
            } else if (isTextSpecial) {
                actionTextView.setText("下载安装");
                actionLayout.setVisibility(View.VISIBLE);
            } else {

                actionLayout.setVisibility(View.VISIBLE);
                String actionText = "点击";
                if (adModel.isSwipeInteraction) {
                    shakeIconView = actionView.findViewById(R.id.iv_common_action_shake);
                    shakeIconView.setVisibility(View.VISIBLE);
                    shakeAnimator = ViewHelper.createShakeAnimator(adModel, shakeIconView);
                    actionText = AdActionUtil.getActionText(adModel);
                }
                actionTextView.setText(actionText.concat("查看详情"));
            }
            boolean hasText = hasText(), showIcon = true;
            // With no title or description, the normal layout hides the text block and the icon.
            // The text-special layout shows default title and description, each replaced by the
            // activity info's value when that value is non-empty.
            if (!hasText) {
                if (!isTextSpecialLayout()) {

                    if (actionTextLayout != null) {
                        actionTextLayout.setVisibility(View.GONE);
                    }
                    showIcon = false;
                } else {

                    if (actionTextLayout != null) {
                        actionTextLayout.setVisibility(View.VISIBLE);
                    }
                    String defaultTitle = "精彩推荐", defaultDesc = "心动好物！点击查看";
                    String title = defaultTitle, desc = defaultDesc;
                    if (hasActivityInfo()) {
                        ActivityInfo activityInfo = adModel.activityInfo;
                        String activityTitle = activityInfo.title;
                        String activityDesc = activityInfo.desc;
                        if (BYStringUtil.isNotEmpty(activityTitle)) {
                            title = activityTitle;
                        }
                        if (BYStringUtil.isNotEmpty(activityDesc)) {
                            desc = activityDesc;
                        }
                    }
                    if (titleView != null) {
                        titleView.setVisibility(View.VISIBLE);
                        titleView.setText(title);
                    }
                    if (descView != null) {
                        descView.setVisibility(View.VISIBLE);
                        descView.setText(desc);
                    }
                }
            }
            // The ad's own title and description always win over the defaults above when they are
            // non-empty.
            if (BYStringUtil.isNotEmpty(adModel.title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(adModel.title);
            }
            if (BYStringUtil.isNotEmpty(adModel.desc)) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(adModel.desc);
            }
            // The icon is shown only when the text block is kept. A failed load hides it again, so
            // no empty frame remains.
            if (BYStringUtil.isNotEmpty(adModel.logo) && showIcon) {
                actionIconView = actionView.findViewById(R.id.riv_common_action_icon);
                actionIconView.setConorRadius(BYDisplay.dp2px(8));
                actionIconView.setVisibility(View.VISIBLE);
                ImageRequest imageRequest = AdManager.with(this).asDrawable(this).load(adModel.logo);
                imageRequest.listener = new ImageLoadListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable) {
                        if (actionIconView != null) {
                            actionIconView.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public void onLoadFailed(@Nullable LoadError e) {
                        if (actionIconView != null) {
                            actionIconView.setVisibility(View.GONE);
                        }
                    }
                };
                imageRequest.into(actionIconView);
            }

            // Radius comes from getCornerRadius, so clickable ads that have text get square
            // corners here.
            ViewHelper.setCornerRadius(actionView, getCornerRadius());
            actionRendered = true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * True only when the activity info has a non-empty image URL. A title or description alone
     * does not count.
     */
    public final boolean hasActivityInfo() {
        boolean hasInfo = false;
        try {
            if (adModel != null && adModel.activityInfo != null && BYStringUtil.isNotEmpty(adModel.activityInfo.image)) {
                hasInfo = true;
            }
            if (adModel != null) {
                AppUtils.logDev("【BaseInterstitialActivity】 activityInf = " + adModel.activityInfo);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return hasInfo;
    }

    /**
     * True when the ad has a non-empty title or description, and false for a null model.
     */
    public final boolean hasText() {
        try {
            if (adModel != null) {
                AppUtils.logDev("【BaseInterstitialActivity】hasText ---" + "mAdModel.title = " + adModel.title
                        + "  , mAdModel.desc = " + adModel.desc);
                return BYStringUtil.isNotEmpty(adModel.title) || BYStringUtil.isNotEmpty(adModel.desc);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * Landscape with render mode 2 or 4. Any other mode, including -1, and any portrait layout
     * give false.
     */
    public final boolean isLandscapeSingleLine() {
        boolean isLandscapeSingleLine = false;
        try {
            if (!isPortrait && adModel != null && (adModel.clickAreaType == 2 || adModel.clickAreaType == 4)) {
                isLandscapeSingleLine = true;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return isLandscapeSingleLine;
    }

    /**
     * Estimates the pixel height of the text and action area under or around the material, using
     * real view heights once laid out. With text it starts from the action-a height (104dp
     * fallback), minus 50dp for action type 3. Without text, on a screen where one dp is three
     * pixels and taking the fallbacks, the button area is 40+24 = 64dp and the star panel is 58+16
     * = 74dp, so the result is 138dp = 414px. Text-special ads add 12dp.
     */
    public final int getTextAreaHeight() {
        int textAreaH = 0;
        try {
            if (hasText()) {
                textAreaH = CommonUtil.getDimensionPixel(this, R.dimen.mery_common_action_a_height, BYDisplay.dp2px(104));
                try {
                    if (adModel != null && adModel.action == 3) {
                        textAreaH -= BYDisplay.dp2px(50);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                int typeBTextH = CommonUtil.getDimensionPixel(this, R.dimen.mery_common_action_b_height, BYDisplay.dp2px(56));
                if (isLandscapeSingleLine()) {
                    AppUtils.logDev("【BaseInterstitialActivity】[getTextAreaHeight] 命中横屏单行action");
                    textAreaH = typeBTextH;
                }
                // A laid-out action view replaces the estimate. Before layout, for example when
                // calRenderMode runs during the render sequence, only the dimension values are
                // used.
                if (actionView != null && actionView.getHeight() > 0) {
                    AppUtils.logDev("【BaseInterstitialActivity】[getTextAreaHeight] 使用actionView实际高度");
                    textAreaH = actionView.getHeight();
                }

            } else {
                int bottomActionHeight = CommonUtil.getDimensionPixel(this, R.dimen.mery_common_action_btn_height, BYDisplay.dp2px(40));
                bottomActionHeight += BYDisplay.dp2px(24);

                if (isLandscapeSingleLine()) {
                    bottomActionHeight = CommonUtil.getDimensionPixel(this, R.dimen.mery_common_action_b_height, BYDisplay.dp2px(56));
                }
                if (actionView != null && actionView.getHeight() > 0) {
                    bottomActionHeight = actionView.getHeight();
                    AppUtils.logDev("【BaseInterstitialActivity】[getTextAreaHeight]  bottomActionHeight 使用actionView实际高度：" + bottomActionHeight);
                }
                // Exposure-only ads, action type 3, have no bottom button, except in the
                // text-special layout where the bar still carries the title.
                if (adModel != null && adModel.action == 3) {
                    if (!isTextSpecialLayout()) {
                        AppUtils.logDev("【BaseInterstitialActivity】[getTextAreaHeight]  纯曝光强制底部高度为0");
                        bottomActionHeight = 0;
                    }
                }

                int extStarH = CommonUtil.getDimensionPixel(this, R.dimen.mery_common_star_ext_height, BYDisplay.dp2px(58));
                extStarH += BYDisplay.dp2px(16);
                if (starExtLayout != null && starExtLayout.getHeight() > 0) {
                    extStarH = starExtLayout.getHeight();
                    AppUtils.logDev("【BaseInterstitialActivity】[getTextAreaHeight] extStartH 使用 starExtView 实际高度 ： " + extStarH);
                }
                // In the text-special layout the star panel is not rendered, so its height is left
                // out and only the bottom action height counts.
                if (isTextSpecialLayout()) {
                    AppUtils.logDev("【BaseInterstitialActivity】[getTextAreaHeight]  特殊文字场景，星标布局不展示");
                } else {
                    textAreaH = extStarH;
                }
                textAreaH += bottomActionHeight;
            }

            if (isTextSpecial) {
                textAreaH += BYDisplay.dp2px(12);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        AppUtils.logDev("【BaseInterstitialActivity】 getTextAreaHeight = " + textAreaH);
        return textAreaH;
    }

    /**
     * Chooses the render mode from the material ratio and the space left after the text area.
     * Without a material size the mode is -1; square material gives 5. Portrait, 1080 by 1920
     * root, text 300px, material 1000 by 500: max width 928, height range 468 to 1236, computed
     * height 464, below the minimum, so the height is clamped to 468 and the ratio gap decides the
     * mode.
     */
    public final void calRenderMode() {
        try {
            boolean isSquare = false;
            if (adModel == null || adModel.impressionDelay <= 0
                    || adModel.clickDelay <= 0) {
                if (adModel != null) {
                    adModel.clickAreaType = -1;
                }
                AppUtils.logDebug("【BaseInterstitialActivity】calRenderMode skip , cause no Material px inf");
                return;
            }
            int textAdHeight = getTextAreaHeight();
            float materialWH = (float) adModel.impressionDelay / adModel.clickDelay;

            isSquare = ViewHelper.isSquare(adModel);
            if (isSquare) {
                adModel.clickAreaType = 5;
                AppUtils.logDev("【BaseInterstitialActivity】 calRenderMode 1:1 RENDER_MODE_SMALL_C");
                return;
            } else {
                int realRenderMode = 1;
                boolean needCalRatioGap = false;
                int adjustRenderW = 0;
                int adjustRenderH = 0;
                if (isPortrait) {
                    int realShowMaxW = (int) (getRootPxW() * 0.86F);
                    int realShowMaxH = (int) (getRootPxH() * 0.8F - textAdHeight);
                    int realShowMinH = (int) (getRootPxH() * 0.4F - textAdHeight);
                    int materialCalH = (int) (realShowMaxW / materialWH);
                    adjustRenderW = realShowMaxW;
                    if (materialCalH > realShowMaxH) {
                        adjustRenderH = realShowMaxH;
                        AppUtils.logDev("【BaseInterstitialActivity】calRenderMode 竖屏超过最大 可展示高度");
                        needCalRatioGap = true;
                    } else if (materialCalH < realShowMinH) {
                        adjustRenderH = realShowMinH;
                        AppUtils.logDev("【BaseInterstitialActivity】calRenderMode 竖屏小于最小 可展示高度");
                        needCalRatioGap = true;
                    } else {
                        adjustRenderH = materialCalH;
                        AppUtils.logDev("【BaseInterstitialActivity】calRenderMode 竖屏高度自适应展示");
                    }
                } else {

                    // Landscape uses at most the compact action-b height. For example, a text area
                    // of 414 against a b height of 168 uses 168.
                    int landsTextH = textAdHeight;
                    int typeBTextH = CommonUtil.getDimensionPixel(this, R.dimen.mery_common_action_b_height, BYDisplay.dp2px(56));
                    landsTextH = Math.min(landsTextH, typeBTextH);
                    AppUtils.logDev("【BaseInterstitialActivity】calRenderMode；" + " compare actionHeight" +
                            " , " +
                            "landMinActionH = " + landsTextH + " , actionHeightB = " + typeBTextH);

                    // Landscape, 1920 by 1080 root, text 168, 16:9 material: max height 864-168 =
                    // 696, computed width 696 times 1.78 gives about 1237, inside the 768 to 1344
                    // range, so no clamping and the mode becomes 1.
                    int realShowMaxW = (int) (getRootPxW() * 0.7f);
                    int realShowMinW = (int) (getRootPxW() * 0.4f);
                    int realShowMaxH = (int) (getRootPxH() * 0.8F - landsTextH);

                    int materialCalW = (int) (realShowMaxH * materialWH);

                    AppUtils.logDev("【BaseInterstitialActivity】calRenderMode，" + " materialCalW =  " + materialCalW +
                            " ，" + " calMaxW = " +
                            "" + realShowMaxW + " ，" + " calMinW = " + realShowMinW);
                    adjustRenderH = realShowMaxH;
                    if (materialCalW > realShowMaxW) {
                        adjustRenderW = realShowMaxW;
                        AppUtils.logDev("【BaseInterstitialActivity】calRenderMode 横屏超过最大 可展示宽度");
                        needCalRatioGap = true;
                    } else if (materialCalW < realShowMinW) {

                        adjustRenderW = realShowMinW;
                        AppUtils.logDev("【BaseInterstitialActivity】calRenderMode 横屏小于最小 可展示宽度");
                        needCalRatioGap = true;
                    } else {

                        adjustRenderW = materialCalW;
                        AppUtils.logDev("【BaseInterstitialActivity】calRenderMode 横屏宽度自适应展示 ");
                    }
                }

                // After clamping, ViewHelper.calcRatio measures how far the clamped box is from
                // the material. -99 gives -1, above 0.2 gives 3, below -0.2 gives 2, from -0.2 up
                // to but not including 0 gives 4, and from 0 to 0.2 gives 1. For example, 0.1
                // gives 1 and -0.1 gives 4.
                if (needCalRatioGap) {

                    float gapRatio = ViewHelper.calcRatio(adModel, adjustRenderW, adjustRenderH);
                    try {
                        if (gapRatio == -99.0F) {
                            adModel.clickAreaType = -1;
                        } else if (gapRatio > 0.2F) {
                            adModel.clickAreaType = 3;
                        } else if (gapRatio < -0.2F) {
                            adModel.clickAreaType = 2;
                        } else if (gapRatio < 0) {
                            adModel.clickAreaType = 4;
                        } else {
                            adModel.clickAreaType = 1;
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                } else {
                    // No clamping was needed, so the material fits as it is and the mode is 1.
                    adModel.clickAreaType = realRenderMode;
                }
                AppUtils.logDev("【BaseInterstitialActivity】 calRenderMode : " + adModel.clickAreaType + " , " +
                        "needCalRatioGap = " + needCalRatioGap);
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Shows the volume icon and picks its drawable from volumeOn: true gives the drawable named
     * for off, false the one named for on.
     */
    public final void updateVolumeIcon() {
        try {
            ImageView imgView = adapterView.findViewById(R.id.iv_adapter_v_volume);
            if (imgView == null) {
                return;
            }
            imgView.setVisibility(View.VISIBLE);
            int defaultBgRes = R.drawable.mery_ic_express_volume_on;
            if (volumeOn) {
                defaultBgRes = R.drawable.mery_ic_express_volume_off;
            }
            imgView.setBackgroundResource(defaultBgRes);
        } catch (Throwable throwable) {
            try {
                throwable.printStackTrace();
            } catch (Throwable throwable1) {
                throwable1.printStackTrace();
            }
        }
    }

    /**
     * For a video, modes 2 and 3 select Jzvd display type 0 and other known modes type 1, before
     * the layout is resized. An unknown mode starts fetchVideoSize instead. Because fetchVideoSize
     * runs at most once, a mode that is still unknown after it calls back ends here without a
     * second fetch.
     */
    public final void resizeVideoView() {
        try {
            AppUtils.logDev("【BaseInterstitialActivity】 resizeVideoView start   , mAdModel.expressRenderMode =  " + adModel.clickAreaType);

            int adExpressRenderMode = adModel.clickAreaType;
            if (adExpressRenderMode == -1) {
                AppUtils.logDebug("【BaseInterstitialActivity】 视频渲染模式-未知 ");
                fetchVideoSize();
                return;
            } else if (adExpressRenderMode == 2 || adExpressRenderMode == 3) {

                Jzvd.setVideoImageDisplayType(0);
            } else {

                Jzvd.setVideoImageDisplayType(1);
            }
            resizeMaterialLayout();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the material view and its parents from the current render mode. renderAction runs
     * first so actionView exists and getTextAreaHeight can measure it. renderAction returns at
     * once after its first successful run. An action view it builds only here (landscape, once
     * the material's size is known) is attached and styled as onCreate's steps do it. The
     * material area is the show height minus the text area.
     */
    public final void resizeMaterialLayout() {
        try {
            final String typeName = "resizeMaterialLayout";
            AppUtils.logDev("【BaseInterstitialActivity】 " + typeName + " , start");

            boolean actionDeferred = !actionRendered;
            renderAction();
            if (actionDeferred && actionRendered) {
                attachViews();
                renderAdInfo();
            }
            final int realShowMaxW = getShowPxW();
            // Material gets what is left of the show height after the text area. For example, a
            // show height of 1228 with a text area of 300 leaves 928.
            final int materialArea = getShowPxH() - getTextAreaHeight();

            int imgParentWidth = realShowMaxW, imgParentHeight = materialArea;
            int padding = 0;
            boolean smallBackground = false;
            int rule = RelativeLayout.ALIGN_PARENT_TOP;
            try {
                if (adModel != null) {
                    float materialWH = (float) adModel.impressionDelay / adModel.clickDelay;
                    int renderMode = adModel.clickAreaType;
                    // Mode 2 keeps the full width and derives the height, for example 928 / 2.0 =
                    // 464. Mode 3 keeps the area height and derives the width. Mode 5 uses 60% of
                    // the area height, for example 600 of 1000 with width 600 for square material,
                    // plus 9dp padding and a small background. Modes 1 and 4 fill the whole area
                    // from the top.
                    if (renderMode == 2) {
                        AppUtils.logDev(isPortrait ? "【BaseInterstitialActivity】 竖插屏 自适应构图-p" : "【BaseInterstitialActivity】 横插屏 自适应构图-p");

                        float materialCalH = realShowMaxW / materialWH;
                        imgParentHeight = (int) (materialCalH);
                        rule = RelativeLayout.CENTER_IN_PARENT;
                    } else if (renderMode == 3) {
                        AppUtils.logDev(isPortrait ? "【BaseInterstitialActivity】 竖插屏 自适应构图-l" : "【BaseInterstitialActivity】 横插屏 自适应构图-l");

                        float materialCalW = materialWH * materialArea;
                        imgParentWidth = (int) (materialCalW);
                        rule = RelativeLayout.CENTER_IN_PARENT;
                    } else if (renderMode == 5) {

                        imgParentHeight = materialArea * 60 / 100;
                        imgParentWidth = (int) (imgParentHeight * materialWH);
                        smallBackground = true;
                        rule = RelativeLayout.CENTER_IN_PARENT;
                        try {
                            padding = BYDisplay.dp2px(9);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                imgParentWidth = realShowMaxW;
                imgParentHeight = materialArea;
                padding = 0;
            }

            AppUtils.logDev("【BaseInterstitialActivity】 " + typeName + " ,resizeW = " + realShowMaxW + "， resizeH = " + materialArea + " , materialArea = " + materialArea);
            // Clickable ads size their material container; other ads size the image view and then
            // fit the container to the full area.
            View showView = imgView;
            if (LayoutHelper.isClickableAd(adModel)) {
                showView = materialContainer;
            }
            try {
                ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(showView.getLayoutParams());
                RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(marginParams);
                imgParams.width = imgParentWidth;
                imgParams.height = imgParentHeight;
                imgParams.setMargins(0, 0, 0, 0);
                imgParams.addRule(rule);
                showView.setLayoutParams(imgParams);
                showView.setPadding(padding, padding, padding, padding);
                if (smallBackground) {

                    showView.setBackgroundResource(R.drawable.mery_rectangle_small_c);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (!LayoutHelper.isClickableAd(adModel)) {
                LayoutSizer.applySize(materialContainer, realShowMaxW, materialArea, rule);
            }

            // The adapter parent lives in the vertical root container, so it gets LinearLayout
            // params with the full show width and the material area height.
            View materialContent = adapterParent;
            if (materialContent != null) {
                try {

                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(materialContent.getLayoutParams());
                    LinearLayout.LayoutParams classTypeParams = new LinearLayout.LayoutParams(params);
                    classTypeParams.width = realShowMaxW;
                    classTypeParams.height = materialArea;
                    materialContent.setLayoutParams(classTypeParams);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Reads the video's pixel size in the background when the render mode is still unknown. It
     * then stores the width and height in the model, recomputes the mode and resizes the player on
     * the main thread. It runs at most once per activity.
     */
    public final synchronized void fetchVideoSize() {
        try {
            if (videoSizeFetched) {
                AppUtils.logDev("【BaseInterstitialActivity】finalGetVideoSize repeat, skip");
                return;
            }
            final String typeName = "finalGetVideoSize";
            AppUtils.logDev("【BaseInterstitialActivity】" + typeName + " start");

            String originUrl = adModel.videoUrl;
            f cacheProxy = null;
            final f preCacheProxy = PreCacheHelper.getPreCacheProxy(this);
            final f videoCacheProxy = PreCacheHelper.getVideoCacheProxy(this);

            // The pre-cache proxy is checked first and the video-cache proxy second. If neither
            // has the URL, the local path stays empty.
            if (preCacheProxy.isCached(originUrl)) {
                cacheProxy = preCacheProxy;
                AppUtils.logInfoTagged("【BaseInterstitialActivity】 " + typeName + " preCached");
            } else {
                if (videoCacheProxy.isCached(originUrl)) {
                    AppUtils.logInfoTagged("【BaseInterstitialActivity】 " + typeName + " " + " onVideoCached");
                    cacheProxy = videoCacheProxy;
                }
            }

            String localUrl = "";
            if (cacheProxy != null) {
                localUrl = cacheProxy.getCachedPath(originUrl);
                // A cached path equal to the original URL is not a local file, so it is cleared
                // and only the original URL is used.
                if (BYStringUtil.isNotEmpty(localUrl) && BYStringUtil.isEqual(localUrl, originUrl)) {
                    localUrl = "";
                }
            }

            final String videoLocalPath = localUrl;
            VideoSizeTask sizeTask = new VideoSizeTask(videoLocalPath, originUrl, new ExpressLayoutUtil.SizeCallback() {
                @Override
                public void onSizeResolved(int width, int height) {
                    try {

                        AppUtils.logDev("【BaseInterstitialActivity】" + typeName + " receivedPx");
                        // calRenderMode runs on whichever thread delivers this callback; only the
                        // resize is moved to the main thread.
                        if (adModel != null) {
                            adModel.impressionDelay = width;
                            adModel.clickDelay = height;
                            calRenderMode();
                            AppUtils.logDev("【BaseInterstitialActivity】 需要重新进行播放器resize");

                            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                                @Override
                                public void call() {

                                    resizeVideoView();
                                }
                            });
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                }
            });
            BYThreadPoolUtil.execute(sizeTask);
            // Set right after the task is submitted, so repeated calls while the task is still
            // running do nothing.
            videoSizeFetched = true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Starts from 1080 in portrait or 1920 in landscape, then takes the screen width, and finally
     * the root layout's width once the root has been laid out with a positive width.
     */
    public final int getRootPxW() {

        int rootPxW = isPortrait ? 1080 : 1920;
        try {
            rootPxW = BYDisplay.getScreenWPx();
            if (rootLayout != null) {
                int rw = rootLayout.getWidth();
                if (rw > 0) {
                    rootPxW = rw;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.logDev("【BaseInterstitialActivity】 getRootPxW ,result = " + rootPxW);
        return rootPxW;
    }

    /**
     * Same fallback chain as getRootPxW, for height: 1920 or 1080 by orientation, then the screen
     * height, then the laid-out root height.
     */
    public final int getRootPxH() {

        int rootPxH = isPortrait ? 1920 : 1080;
        try {
            rootPxH = BYDisplay.getScreenHPx();
            if (rootLayout != null) {
                int rw = rootLayout.getHeight();
                if (rw > 0) {
                    rootPxH = rw;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.logDev("【BaseInterstitialActivity】 getRootPxH ,result = " + rootPxH);
        return rootPxH;
    }

    /**
     * Applies the computed show size to the root container. Results of 0 or less, such as the 0
     * that getShowPxH returns on an exception, fall back to 55dp high and 200dp wide.
     */
    public final void resizeRoot() {
        try {
            int showPxH = getShowPxH();
            int showPxW = getShowPxW();
            if (showPxH <= 0) {
                showPxH = BYDisplay.dp2px(55);
            }
            if (showPxW <= 0) {
                showPxW = BYDisplay.dp2px(200);
            }
            AppUtils.logDev("【BaseInterstitialActivity】 resizeRoot , showW = " + showPxW + " , showH = " + showPxH);

            LayoutHelper.setCenteredLayoutSize(rootContainer, showPxW, showPxH);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Pixel height of the whole ad block. Landscape uses 80% of the root height, square material
     * 40%. Portrait, 1080 by 1920, text 300, 1:1 material: width 928, computed height 928, inside
     * 768 to 1236, result 928+300 = 1228. Without a material size: 928*9/16 = 522, plus 300 = 822.
     * Too tall uses 1536; too short keeps 768.
     */
    public final synchronized int getShowPxH() {
        int result;
        try {
            int rootPxW = getRootPxW();
            int rootPxH = getRootPxH();
            if (isPortrait == false) {
                result = (int) (rootPxH * 0.8F);
            } else if (adModel.clickAreaType == 5) {
                result = (int) (rootPxH * 0.4F);
            } else {
                int realShowMaxW = (int) (rootPxW * 0.86F);
                int realShowMaxH = (int) (0.8F * rootPxH);
                int realShowMinH = (int) (rootPxH * 0.4F);
                result = realShowMinH;
                int textAreaH = getTextAreaHeight();
                int realShowAreaMaxH = realShowMaxH - textAreaH;

                if (adModel == null || adModel.impressionDelay <= 0 || adModel.clickDelay <= 0) {
                    int imgH = realShowMaxW * 9 / 16;
                    AppUtils.logDev("【BaseInterstitialActivity】 getShowPxH , 未获取到素材宽高，使用默认高度 ");
                    result = imgH + textAreaH;
                } else {
                    int materialPxW = adModel.impressionDelay;
                    int materialPxH = adModel.clickDelay;
                    float materialWH = (float) materialPxW / materialPxH;
                    int calShowH = (int) (realShowMaxW / materialWH);
                    if (calShowH > realShowAreaMaxH) {
                        AppUtils.logDev("【BaseInterstitialActivity】 getShowPxH , 超过最大展示高度");
                        result = realShowMaxH;
                    } else if (calShowH < realShowMinH) {
                        AppUtils.logDev("【BaseInterstitialActivity】 getShowPxH , 小于最小展示高度");
                    } else {
                        AppUtils.logDev("【BaseInterstitialActivity】 getShowPxH ,  展示计算高度");
                        result = calShowH + textAreaH;
                    }
                    try {
                        AppUtils.logDev("【BaseInterstitialActivity】 materialPxW = " + materialPxW + " , materialPxH = " + materialPxH + " , materialWH = " + materialWH + " , calShowH = " + calShowH + " , realShowMaxH = " + realShowMaxH + " , realShowAreaMaxH = " + realShowAreaMaxH + " , textAreaH = " + textAreaH + " , realShowAreaW = " + realShowMaxW);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            result = 0;
        }

        AppUtils.logDev("【BaseInterstitialActivity】getShowPxH  , " + "result = " + result + "  , " + "isOrientationPortrait = " + isPortrait);
        return result;
    }

    /**
     * Pixel width of the whole ad block. Portrait uses 86% of the root width, landscape square
     * material 40%. Landscape, 1920 by 1080, text 414, 16:9 material: the area height is 864-414 =
     * 450, the computed width is about 800, inside 768 to 1344, so the result is 800. Without a
     * material size it uses the maximum, 1344; on an exception it returns 0.
     */
    public final synchronized int getShowPxW() {
        int showPxW = 0;
        int result;
        try {
            int rootPxW = getRootPxW();
            int rootPxH = getRootPxH();
            if (isPortrait) {
                result = (int) (rootPxW * 0.86F);
            } else if (adModel.clickAreaType == 5) {
                result = (int) (rootPxW * 0.4F);
            } else {
                int realShowMaxH = (int) (rootPxH * 0.8F);
                int realShowMaxW = (int) (rootPxW * 0.7f);
                int realShowMinW = (int) (0.4f * rootPxW);

                if (adModel != null && adModel.impressionDelay > 0 && adModel.clickDelay > 0) {
                    int materialPxW = adModel.impressionDelay;
                    int materialPxH = adModel.clickDelay;
                    float materialWH = (float) materialPxW / materialPxH;
                    int realShowAreaMaxH = realShowMaxH - getTextAreaHeight();
                    int calShowW = (int) (realShowAreaMaxH * materialWH);
                    if (calShowW > realShowMaxW) {
                        AppUtils.logDev("【BaseInterstitialActivity】 getShowPxW , 超过最大展示宽度");
                        showPxW = realShowMaxW;
                    } else if (calShowW < realShowMinW) {
                        AppUtils.logDev("【BaseInterstitialActivity】 getShowPxW , 小于最小展示宽度");
                        showPxW = realShowMinW;
                    } else {
                        AppUtils.logDev("【BaseInterstitialActivity】 getShowPxW , 宽度在可展示范围内");
                        showPxW = calShowW;
                    }
                    AppUtils.logDev("【BaseInterstitialActivity】 materialPxW = " + materialPxW + " , materialPxH = " + materialPxH + " , materialWH = " + materialWH + " , calShowW = " + calShowW + " , realShowMaxW = " + realShowMaxW + " , realShowMinW = " + realShowMinW + " , textAreaH = " + getTextAreaHeight() + " , materialAreaH = " + realShowAreaMaxH);
                    result = showPxW;
                } else {
                    AppUtils.logDev("【BaseInterstitialActivity】 getShowPxW , 未获取到素材宽高，使用realShowMaxW ");
                    result = realShowMaxW;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            result = showPxW;
        }

        AppUtils.logDev("【BaseInterstitialActivity】getShowPxW   , " + "isOrientationPortrait = " + isPortrait + " " +
                ", " + "result = " + result);
        return result;
    }

    /**
     * Runs as the click callback of every touch listener: it notifies the click listener and stops
     * adHelper's playback. It hides the action text unless text-special, and the shake icon. Only
     * when the ad's clickClose is set does it also notify onADClosed and finish.
     */
    public static void closeAd(BaseInterstitialActivity activity) {
        try {
            AdController2.notifyClickListener(activity.adModel, null, activity.listener);
            if (activity.adHelper != null) {
                activity.adHelper.stopAll();
            }

            try {
                if (activity.actionTextView != null && !activity.isTextSpecial) {
                    BYThreadUtil.switchMainThread(new ActionHideTask(activity));
                }
                if (activity.shakeIconView != null) {
                    activity.shakeIconView.setVisibility(View.GONE);
                }
            } catch (Exception exception) {

                exception.printStackTrace();
            }

            if (activity.adModel.clickClose) {
                try {
                    if (activity.listener != null) {
                        activity.listener.onADClosed();
                    }
                    activity.finish();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Tells the provider its render failed, passes the error to AdController2.handleAdError and
     * finishes the activity, so any failure ends this showing.
     */
    public final void onAdError(ADError error) {
        try {
            if (interstitialProviderRef != null) {
                interstitialProviderRef.onRenderFailed();
            }

            AdController2.handleAdError(interstitialProviderRef, listener, error);
            finish();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Copies videoMuted into volumeOn, then shows the volume control with the matching icon and
     * wires its clicks to InterstitialClickListener.
     */
    public static void setupVolumeButton(BaseInterstitialActivity activity) {
        try {
            activity.volumeOn = activity.adModel.videoMuted;
            RelativeLayout volumeView = activity.adapterView.findViewById(R.id.rl_adapter_v_volume);
            if (volumeView != null) {
                volumeView.setVisibility(View.VISIBLE);
                activity.updateVolumeIcon();
                volumeView.setOnClickListener(new InterstitialClickListener(activity));
            }
        } catch (Throwable throwable) {
            try {
                throwable.printStackTrace();
            } catch (Throwable throwable1) {
                throwable1.printStackTrace();
            }
        }
    }

    /**
     * Final step once the material is showing: it hides the spinner, binds touch listeners, sizes
     * the root to the final show size and lets adHelper render with a close callback. It adds the
     * extra text except for text-special swipe ads, then binds the download-info clicks and the
     * interaction manager.
     */
    public static void onAdLoaded(BaseInterstitialActivity activity) {
        try {
            if (activity.loadingBar != null) {
                activity.loadingBar.setVisibility(View.GONE);
            }
            activity.bindTouchListeners();
            int width = activity.getShowPxW();
            int height = activity.getShowPxH();
            LayoutHelper.setCenteredLayoutSize(activity.rootContainer, width, height);
            AppUtils.logDev("【BaseInterstitialActivity】" + "reSizeLayout " +
                    " adRoot" + ",  showW == " + width + "  showH == " + height);
            try {
                if (activity.adHelper != null) {
                    InterstitialCloseCallback cb = new InterstitialCloseCallback(activity);
                    activity.adHelper.renderAd(activity.renderer, activity.adModel, activity.adapterParent, cb);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            boolean isTextSpecial = activity.isTextSpecial;
            // The condition works out to !isTextSpecial || !isSwipeInteraction, so only
            // text-special swipe ads skip the extra text.
            if ((!isTextSpecial) || (isTextSpecial && !activity.adModel.isSwipeInteraction)) {
                try {
                    AdController2.addExtText(activity, activity.adModel, activity.adapterParent);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            activity.bindRootClick();
            if (activity.touchHandler != null) {
                activity.touchHandler.bind(activity.interstitialProviderRef, activity.rootLayout, new InterstitialTouchListener(activity));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Gets the adapter view from ViewHelper and finds the material parent and the material
     * container in it. A null view reports 321 and an exception reports 316; both finish the
     * activity, and the result is false.
     */
    public final boolean prepareAdapterView() {
        try {
            adapterView = ViewHelper.createAdapterView(interstitialProviderRef);

            if (adapterView == null) {
                onAdError(new ADError(321, "自构图布局为空"));
                return false;
            }
            adapterParent = adapterView.findViewById(R.id.rl_adapter_parent);
            materialContainer = adapterView.findViewById(R.id.rel_adapter_material_container);
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            onAdError(new ADError(316, "preparedAdapterView 异常"));
        }
        return false;
    }

    /**
     * Attaches the touch listeners. Exposure-only ads, action type 3, get none. All other ads get
     * the action button and replay listeners. Only interaction types 3 and 4 also get listeners on
     * the content, the adapter view, the icon, each text view and the star list; an unreadable
     * type counts as restricted.
     */
    public final void bindTouchListeners() {
        try {

            if (adModel.action == 3) {
                AppUtils.logDebug("【BaseInterstitialActivity】纯曝光不添加点击事件");
                return;
            }
            if (actionLayout != null) {
                actionLayout.setClickable(true);
                actionLayout.setOnTouchListener(actionClickListener);
            }

            if (replayButton != null) {
                replayButton.setOnTouchListener(replayTouchListener);
            }
            // only interaction types 3 and 4 allow clicks outside the action button
            boolean res;
            try {
                int interactionType = adModel.interactionType;
                res = interactionType != 3 && interactionType != 4;
            } catch (Exception exception) {
                exception.printStackTrace();
                res = true;
            }
            if (res) {
                AppUtils.logDev("【BaseInterstitialActivity】合规下仅按钮可点");
                return;
            }
            if (contentLayout != null) {
                contentLayout.setClickable(true);
                contentLayout.setOnTouchListener(rootTouchListener);

            }
            if (adapterView != null) {
                // The whole adapter view reports area 3 for clickable ads and 2 for the others,
                // through actionTouchListener.
                adapterView.setOnTouchListener(actionTouchListener);
            }
            if (actionIconView != null) {
                actionIconView.setOnTouchListener(imgTouchListener);
            }

            if (extTitleTextView != null) {
                extTitleTextView.setOnTouchListener(bodyTouchListener);
            }

            if (extTitleView != null) {
                extTitleView.setOnTouchListener(bodyTouchListener);
            }

            if (extDescTextView != null) {
                extDescTextView.setOnTouchListener(bodyTouchListener);
            }

            if (extDescView != null) {
                extDescView.setOnTouchListener(bodyTouchListener);
            }

            if (titleView != null) {
                titleView.setOnTouchListener(bodyTouchListener);
            }

            if (descView != null) {
                descView.setOnTouchListener(bodyTouchListener);
            }

            if (starTitleView != null) {
                starTitleView.setOnTouchListener(bodyTouchListener);
            }

            if (starListLayout != null) {
                starListLayout.setOnTouchListener(starListTouchListener);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Text views report area 4 and consume the touch. fromAction is not written here, so it keeps
     * the value the last listener stored.
     */
    public final View.OnTouchListener bodyTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (clickParams != null) {
                clickParams.put("mercury_click_area_key", 4);
            }
            if (renderer != null) {
                renderer.processTouchEvent(clickParams, motionEvent, adModel, view,
                        new BYBaseCallBack() {
                            @Override
                            public void call() {

                                BaseInterstitialActivity.closeAd(BaseInterstitialActivity.this);
                            }
                        });
            }
            return true;
        }
    };

    /**
     * The star list reports area 6 and consumes the touch; fromAction is not written here.
     */
    public final View.OnTouchListener starListTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (clickParams != null) {
                clickParams.put("mercury_click_area_key", 6);
            }
            if (renderer != null) {
                renderer.processTouchEvent(clickParams, motionEvent, adModel, view,
                        new BYBaseCallBack() {
                            @Override
                            public void call() {

                                BaseInterstitialActivity.closeAd(BaseInterstitialActivity.this);
                            }
                        });
            }
            return true;
        }
    };

    /**
     * Writes fromAction 0 and area 3 for clickable ads or 2 for the others, then consumes the
     * touch.
     */
    public final View.OnTouchListener actionTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (clickParams != null) {
                clickParams.put("fromAction", 0);

                int areaType = LayoutHelper.isClickableAd(adModel) ? 3 : 2;
                clickParams.put("mercury_click_area_key", areaType);
            }
            if (renderer != null) {
                renderer.processTouchEvent(clickParams, motionEvent, adModel, view,
                        new BYBaseCallBack() {
                            @Override
                            public void call() {
                                BaseInterstitialActivity.closeAd(BaseInterstitialActivity.this);
                            }
                        });
            }
            return true;
        }
    };

    /**
     * The action icon reports area 5 and consumes the touch; fromAction is not written here.
     */
    public final View.OnTouchListener imgTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (clickParams != null) {
                clickParams.put("mercury_click_area_key", 5);
            }
            if (renderer != null) {
                renderer.processTouchEvent(clickParams, motionEvent, adModel, view,
                        new BYBaseCallBack() {
                            @Override
                            public void call() {

                                BaseInterstitialActivity.closeAd(BaseInterstitialActivity.this);
                            }
                        });
            }
            return true;
        }
    };

    /**
     * The end-overlay button reports fromAction 2 and area 1, the same area code as the main
     * action button.
     */
    public final View.OnTouchListener replayTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (clickParams != null) {
                clickParams.put("fromAction", 2);
                clickParams.put("mercury_click_area_key", 1);
            }
            if (renderer != null) {
                renderer.processTouchEvent(clickParams, motionEvent, adModel, view,
                        new BYBaseCallBack() {
                            @Override
                            public void call() {

                                BaseInterstitialActivity.closeAd(BaseInterstitialActivity.this);
                            }
                        });
            }
            return true;
        }
    };

    /**
     * The main button reports area 1, with fromAction 4 for text-special ads and 2 for the others.
     */
    public final View.OnTouchListener actionClickListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int fromAction = 2;
            if (isTextSpecial) {
                fromAction = 4;
            }
            if (clickParams != null) {
                clickParams.put("fromAction", fromAction);
                clickParams.put("mercury_click_area_key", 1);
            }
            if (renderer != null) {
                renderer.processTouchEvent(clickParams, motionEvent, adModel, view,
                        new BYBaseCallBack() {
                            @Override
                            public void call() {

                                BaseInterstitialActivity.closeAd(BaseInterstitialActivity.this);
                            }
                        });
            }
            return true;
        }
    };


    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Jzvd's player state is static, so it is resumed here without holding a reference to
            // the player. adHelper playback resumes only for swipe-interaction ads.
            Jzvd.goOnPlayOnResume();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (adModel != null
                    && adModel.isSwipeInteraction) {
                if (adHelper != null) {
                    adHelper.paused = false;
                    adHelper.resumePlayback();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        try {
            // Saved progress is cleared for this activity before pausing. The swipe-interaction
            // branch below mirrors onResume, setting paused before pausing playback.
            Jzvd.clearSavedProgress(BaseInterstitialActivity.this, null);
            Jzvd.goOnPlayOnPause();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            if (adModel != null
                    && adModel.isSwipeInteraction) {
                if (adHelper != null) {
                    adHelper.paused = true;
                    adHelper.pausePlayback();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Passed to DownloadInfoViews through the AdSlotModel. It only casts the value to Integer and
     * logs; a value of any other type would throw ClassCastException.
     */
    public static final class DownloadElementClickCallBack implements BYAbsCallBack {

        @Override
        public final void invoke(Object o) {
            Integer type = (Integer) o;
            AppUtils.logDev("【BaseInterstitialActivity】 点击了下载六要素");
        }
    }

    /**
     * Extracts the video's first frame on a pool thread and posts a FirstFrameCallBack to the main
     * thread to draw it. It keeps the activity, the source path, the local flag and the start time
     * so that the callback can log how long the work took.
     */
    public static final class FirstFrameLoader implements Runnable {

        public final BaseInterstitialActivity activity;

        public final String path;

        public final boolean isLocal;
        public final long startTime;

        public FirstFrameLoader(BaseInterstitialActivity activity, String path, boolean isLocal, long startTime) {
            this.activity = activity;
            this.path = path;
            this.isLocal = isLocal;
            this.startTime = startTime;
        }

        /**
         * Frame extraction asks for time 0 through PreCacheHelper, using the local flag chosen by
         * renderVideoFirstFrame. The callback receives the bitmap as returned.
         */
        @Override
        public final void run() {
            // 获取视频首帧
            Bitmap bitmap = PreCacheHelper.extractFrame(0L, path, isLocal);
            // 放到主线程
            BYThreadUtil.switchMainThread(new FirstFrameCallBack(this, bitmap));
        }

        // 渲染首帧
        public static final class FirstFrameCallBack implements BYBaseCallBack {

            /**
             * Runs on the main thread. The frame becomes the player's placeholder only when the ad
             * has no video cover image. It is always loaded into the adapter background with
             * ViewHelper's transformation. It sets firstFrameLoading again, which keeps later
             * calls to renderVideoFirstFrame skipped.
             */
            @Override
            public void call() {

                long curTime = System.currentTimeMillis();
                AppUtils.logDev(StringBuilders.join("【BaseInterstitialActivity】renderVideoFirstFrame , cost = ", (curTime - loader.startTime), " ， IsLocal = ").append(loader.isLocal).toString());
                BaseInterstitialActivity activity = loader.activity;

                if (activity.adModel != null) {
                    if (BYStringUtil.isEmpty(activity.adModel.videoImage)) {
                        if (activity.videoPlayer != null) {
                            AppUtils.logDev("【BaseInterstitialActivity】renderVideoFirstFrame , 渲染首帧至视频占位图");
                            //渲染首帧至视频占位图
                            AdManager.of(activity).forActivity(activity).load(bitmap).into(activity.videoPlayer.placeholderView);
                        }
                    }
                }
                //渲染首帧至适配背景图
                ImageRequest request = AdManager.of(activity).forActivity(activity).load(bitmap);
                request.apply(ImageOptions.ofTransform(ViewHelper.createTransformation(activity.adModel)));
                request.into(activity.adapterBgView);
                // 首帧加载成功
                activity.firstFrameLoading = true;

            }

            /**
             * Static nested class, so the bitmap and the loader, which carries the activity, are
             * held as explicit fields instead of through an enclosing instance.
             */
            public final Bitmap bitmap;
            public final FirstFrameLoader loader;

            public FirstFrameCallBack(FirstFrameLoader loader, Bitmap bitmap) {
                this.loader = loader;
                this.bitmap = bitmap;
            }
        }
    }
}
