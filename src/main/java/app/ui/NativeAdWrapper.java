/*
 * Wraps one native feed ad model so a host app can bind it to its own views, play its video, and
 * report exposure and clicks. bindAdToView must run first: it stores the container, resolves the
 * hosting activity and registers lifecycle callbacks. The first visibility change that finds the
 * container visible reports exposure once and sets exposed, which the creative-view and download
 * touch handlers then require before they forward touches. Touches from bound views, the download
 * strip and triggerClick all write into the shared clickParams map and hand it to adRenderer. The
 * wrapper follows its own activity's resume, pause and destroy events to drive the video player
 * and tear itself down.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solraren.sdk.basic.device.BYDisplay;
import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.solraren.sdk.basic.widget.BYViewUtil;
import com.melsaro.sdk.core.config.VideoOption;
import com.melsaro.sdk.core.model.MercuryDownloadInfModel;
import com.melsaro.sdk.core.model.MercuryInteractionModel;
import com.melsaro.sdk.core.nativ.NativeADData;
import com.melsaro.sdk.core.nativ.NativeADEventListener;
import com.melsaro.sdk.core.nativ.NativeADMediaListener;
import com.melsaro.sdk.core.widget.MediaView;
import com.melsaro.sdk.core.widget.NativeAdContainer;
import com.melsaro.sdk.listener.VideoCacheListener;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.thirdParty.videocache.f;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.MercuryTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流广告
 */
public final class NativeAdWrapper implements NativeADData, Application.ActivityLifecycleCallbacks ,MediaAdCallback{

    /**
     * Created in the constructor and reused by every video call. It stays null if the constructor
     * returned early, which is why the video methods check it first.
     */
    public MyVideoPlayer videoPlayer;
    public NativeADEventListener adEventListener;
    public Context context;
    /**
     * Ad content read by every getter. hasNoAd treats null here as "no ad", and since the field is
     * final that answer never changes for this object.
     */
    public final NativeAdModel adData;
    /**
     * Set from the first constructor parameter. Its activity is a fallback when resolving the
     * Application, and its show record receives errors in notifyError.
     */
    public final BaseAd2 baseAd;
    /**
     * Loader for this ad. bindAdToView calls onAdShowStart on it and stamps its show record. It is
     * also passed to exposure reporting and to the player setup.
     */
    public final NativeAdLoader adParams;
    public ClickHandler clickHandler;
    public AdController2 adRenderer;
    public final String logTag = "[NativeAD] ";
    /**
     * Shared by the touch handlers and triggerClick. Each path writes its own keys (fromAction,
     * click modes, coordinates) before handing the map to adRenderer, and those writes overwrite
     * entries in place.
     */
    public HashMap<String, Integer> clickParams = new HashMap<>();
    public NativeADMediaListener mediaListener;
    /**
     * Stays false until the first exposure is reported. It stops exposure from being reported
     * twice, and both touch handlers in this class ignore touches while it is false.
     */
    public boolean exposed = false;
    public com.melsaro.sdk.util.AdActionUtil activityHelper;

    //视频预缓存
    public NativeAdContainer adContainer;
    public f proxyCacheServer;
    public String originalUrl;
    /**
     * Ensures that onCacheAvailable calls cacheCompleted at most once per wrapper.
     */
    public boolean videoCacheCompleted = false;
    public VideoCacheListener videoCacheListener;
    /**
     * Resolved lazily from the container's view tree. The lifecycle callbacks compare against it
     * by identity to ignore other activities.
     */
    public Activity activity;


    /**
     * The first parameter becomes baseAd and model becomes adData. If creating any helper throws,
     * the constructor returns at once. That leaves that helper and every later one null, and
     * ConnectionHelper.disableMock is never called.
     */
    public NativeAdWrapper(BaseInputView adData, Context activity, @NonNull NativeAdModel model, NativeAdLoader adParams) {
        this.context = activity;
        this.adData = model;
        this.baseAd = adData;
        this.adParams = adParams;

        try {
            this.clickHandler = new ClickHandler(this, model);
            this.adRenderer = new AdController2(this.context, adData);
            videoPlayer = new MyVideoPlayer(this.context);
            activityHelper = new com.melsaro.sdk.util.AdActionUtil(this.context);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }

        try {
            ConnectionHelper.disableMock();
        } catch (Throwable ignore) {

        }
    }

    /**
     * Resolves the activity through updateActivity on first use. It can still return null when no
     * activity can be found from the container.
     */
    public Activity getActivity() {
        try {
            if (null == activity) {
                updateActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }


    /**
     * @param adContainer 仅支持 NativeAdContainer 容器
     * @param clickables  包含所有可点击 View 的列表
     */
    @Override
    public void bindAdToView(Context context, NativeAdContainer adContainer, final List<View> clickables) {
        // The loader is used here through its BaseAd2 type. onAdShowStart is called before the
        // data check, so it runs even when the ad data is missing.
        BaseAd2 baseAdWrapper = adParams;
        try {
            if (null != baseAdWrapper) {
                baseAdWrapper.onAdShowStart();
            }

            // With no ad data, error 227 is sent and nothing is bound.
            if (hasNoAd()) {
                notifyError(new ADError(227, "无广告数据信息，bindAdToView失败"));
                return;
            }

            this.adContainer = adContainer;
            // This must run after adContainer is stored, because updateActivity reads the
            // container's parent.
            updateActivity();

            try {
                Activity activityTemp = baseAd.activity;
                Activity activity = getActivity();
                // The activity found from the container is preferred; baseAd.activity is the
                // fallback for finding the Application.
                Application application = LayoutHelper.getApplication(null != activity ? activity : activityTemp);

                if (null != application) {
                    // Unregistering first keeps a repeated bindAdToView from registering this
                    // wrapper twice, which would deliver every lifecycle event twice.
                    application.unregisterActivityLifecycleCallbacks(this);
                    application.registerActivityLifecycleCallbacks(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The container must exist and be VISIBLE. Otherwise the error parsed from code 402 is
            // sent and no touch or exposure handling is set up.
            if (!isViewVisible(adContainer)) {
                ADError adError = ADError.parseErr(402);
                notifyError(adError);
                return;
            }

            if (null != adRenderer) {
                // The renderer uses the container as its root view for rendering and click
                // handling.
                adRenderer.renderRootView = adContainer;
            }
            if (null != clickables && clickables.size() > 0) {
                for (View adClickView : clickables) {
                    // Every clickable gets a TouchListener with code 99. The guide button uses
                    // code 1 and the video player uses code 3.
                    adClickView.setOnTouchListener(new TouchListener(this
                            , 99));
                }
            }


            if (null != baseAdWrapper && null != baseAdWrapper.getShowInfo()) {
                final MercuryRecordModel showRecordModel = baseAdWrapper.getShowInfo();
                // Records the moment rendering started on the loader's show record.
                showRecordModel.renderStartTime = System.currentTimeMillis();
            }

            BYViewUtil viewUtil = new BYViewUtil();
            // The listener reacts to every visibility change, but only changes to visible can lead
            // to exposure.
            viewUtil.onVisibilityChange(adContainer, new BYViewUtil.VisChangeListener() {
                @Override
                public void onChange(View view, boolean isVisible) {
                    if (isVisible) {
                        //曝光上报
                        synchronized (NativeAdWrapper.this) {
                            try {
                                BYLog.dev(logTag + " onAdExpose ");
                                // Rechecks that data exists, that exposure has not happened yet,
                                // and that the container is still visible at the moment of the
                                // change.
                                if (!hasNoAd() && !exposed && isViewVisible(NativeAdWrapper.this.adContainer)) {
                                    adRenderer.reportExposure(adParams, adData, null);

                                    if (null != adEventListener) {
                                        adEventListener.onADExposed();
                                    }

                                    try {
                                        if (!hasNoAd()) {
                                            // Shake setup is posted to the main thread after
                                            // exposure. A failure there is caught, so exposed is
                                            // still set below.
                                            BYThreadUtil.switchMainThread(new ShakeSetupCallback(NativeAdWrapper.this));
                                        }
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }

                                    exposed = true;
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call made while adData is null logs an error, so getters called often log repeatedly.
     */
    public boolean hasNoAd() {
        boolean hasNoAd = adData == null;
        if (hasNoAd) {
            AppUtils.logErrorRaw("广告数据异常，未获取到广告信息");
        }
        return hasNoAd;
    }

    @Override
    public void bindGuideButtonText(TextView textView) {
        if (null != textView) {
            try {
                // The button is hidden when there is no ad or the download button text is empty.
                if (hasNoAd() || BYStringUtil.isEmpty(adData.downloadButton)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setClickable(true);
                    textView.setText(adData.downloadButton);

                    // Code 1 marks touches on the guide button.
                    TouchListener touchListener = new TouchListener(this
                            , 1);
                    textView.setOnTouchListener(touchListener);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindMediaView(final MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener) {
        //绑定的宽高 由父控件决定
        try {
            if (hasNoAd()) {
                return;
            }

            // Stored in a field so that the lifecycle listener below reads it at the time of each
            // callback.
            mediaListener = listener;

            // Each player lifecycle callback forwards to exactly one media-listener method, paired
            // as written below. Every forward is skipped when no listener was given.
            final AdLifecycleListener adLifecycleListener = new AdLifecycleListener() {


                @Override
                public void onAdExposed() {
                    if (mediaListener != null) {
                        mediaListener.onVideoInit();
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (mediaListener != null) {
                        mediaListener.onVideoCompleted();
                    }
                }

                @Override
                public void start() {
                    if (mediaListener != null) {
                        mediaListener.onVideoStart();
                    }
                }

                @Override
                public void onAdFinished() {
                    if (mediaListener != null) {
                        mediaListener.onVideoLoading();
                    }

                }

                @Override
                public void onAdClicked() {
                    if (mediaListener != null) {
                        mediaListener.onVideoPause();
                    }
                }

                @Override
                public void onAdDismissed() {
                    if (mediaListener != null) {
                        mediaListener.onVideoResume();
                    }
                }

                @Override
                public void onAdSkipped() {
                    // The duration is 0 when there is no player, and the long value is cast to
                    // int.
                    int videoDuration = videoPlayer == null ? 0 : (int) videoPlayer.getDuration();
                    if (mediaListener != null) {
                        mediaListener.onVideoLoaded(videoDuration);
                    }
                }

                @Override
                public void onAdError(ADError adError) {
                    if (mediaListener != null) {
                        mediaListener.onVideoError(adError);
                    }

                    // Besides the media listener, the error also goes to the ad listener and the
                    // show record through notifyError.
                    notifyError(adError);
                }

                @Override
                public void onCountdown(long millisUntilFinished) {
                    if (mediaListener != null) {
                        mediaListener.onVideoReady();
                    }

                    // Countdown ticks can also report exposure once both the container and the
                    // media view are visible. This path calls onADExposed and the shake setup but
                    // not adRenderer.reportExposure. The shared exposed flag keeps either path
                    // from firing again.
                    if (isViewVisible(adContainer) && isViewVisible(mediaView)) {
                        if (null != adEventListener && !exposed) {
                            adEventListener.onADExposed();

                            try {
                                if (!hasNoAd()) {
                                    BYThreadUtil.switchMainThread(new ShakeSetupCallback(NativeAdWrapper.this));
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }

                            exposed = true;
                        }
                    }
                }
            };

            // init must come before setUp below.
            videoPlayer.init(context);

            int videoPlayType = adData.feedVideoPlayType;
            boolean autoPlay = false,
                    autoPlayMuted = false;
            String logTag = this.logTag;
            // A local VideoOption takes priority over the server's feedVideoPlayType.
            if (null != videoOption) {
                int policy = videoOption.getPolicy();

                AppUtils.logDev(logTag + "使用本地配置 policy = " + policy);

                // Local policy: 0 autoplays only on Wi-Fi, 1 always autoplays, and any other value
                // leaves autoPlay false.
                switch (policy) {
                    case 0:
                        try {
                            autoPlay = BYUtil.isWIFI();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        autoPlay = true;
                        break;
                }


            } else {
                AppUtils.logDev(logTag + "使用server配置 policy = " + videoPlayType);

                // Server codes are the reverse of the local ones: 0 always autoplays and 1
                // autoplays only on Wi-Fi. For example, a value of 1 means always locally but
                // Wi-Fi only from the server. Other values leave autoPlay false.
                switch (videoPlayType) {
                    case 0:
                        autoPlay = true;
                        break;
                    case 1:
                        try {
                            autoPlay = BYUtil.isWIFI();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        break;
                }

                // With no local option, the default builder supplies the muted flag read below.
                videoOption = MercuryTool.getDefaultVideoBuilder().build();

            }

            autoPlayMuted = videoOption.isAutoPlayMuted();
            ConnectionHelper.disableMock();
            this.videoPlayer.洣媯幵絮蠽 = true;
            // The player gets the renderer, the loader, the data, the playback flags and the
            // lifecycle listener, plus a TouchListener with code 3.
            this.videoPlayer.setUp(adRenderer, adParams, adData, autoPlayMuted, autoPlay
                    , adLifecycleListener, new TouchListener(this, 3));

            // Posting runs the sizing after layout, so the measured width is known by then.
            mediaView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int viewWidth = mediaView.getMeasuredWidth();
                        // The height is 16:9 of the width, rounded to nearest. For a width of
                        // 1080: 1080 × 0.5625 = 607.5, plus 0.5 gives 608.
                        int viewTargetHeight = (int) (viewWidth * (9.0 / 16.0) + 0.5);
                        // Clearing existing children keeps a repeated bindMediaView from stacking
                        // players in the same view.
                        if (mediaView.getChildCount() > 0) {
                            mediaView.removeAllViews();
                        }

                        mediaView.addView(videoPlayer, viewWidth, viewTargetHeight);
                        // Whether the player should expose depends on both views being visible at
                        // this moment.
                        boolean needExpose = isViewVisible(mediaView)
                                && isViewVisible(adContainer);
                        videoPlayer.setNeedExpose(needExpose);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void preCacheVideo(VideoCacheListener listener) {
        try {
            // The listener is stored before the data check, so it is kept even when caching is
            // skipped.
            videoCacheListener = listener;

            if (hasNoAd()) {
                AppUtils.logErrorRaw("广告数据异常，提前缓存失败");
                return;
            }

            proxyCacheServer = PreCacheHelper.getVideoCacheProxy(context);

            originalUrl = adData.videoUrl;
            proxyCacheServer.垡玖(this, originalUrl);
            // If the URL is already cached, the listener is told at once. Otherwise a task is
            // submitted with no callback of its own, and this class's onCacheAvailable is the
            // place that reports 100% to the same listener.
            if (proxyCacheServer.睳堋弗粥辊惶(originalUrl)) {
                AppUtils.logInfoTagged("缓存过得资源");
                AppUtils.logDev("originalUrl : " + originalUrl);

                if (null != listener) {
                    listener.cacheCompleted();
                }
            } else {
                PreCacheHelper.submitCacheTask(proxyCacheServer, originalUrl, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setVideoMute(boolean isMute) {
        if (videoPlayer != null) {
            // The flag is set first, then refreshMuteState applies it to the running player.
            videoPlayer.muted = (isMute);
            videoPlayer.refreshMuteState();
        }
    }

    @Override
    public void startVideo() {
        try {
            if (this.videoPlayer != null) {
                // States 0 and 6 start playback from the beginning; any other state resumes
                // instead.
                if (videoPlayer.state != 0 && videoPlayer.state != 6) {
                    videoPlayer.onGoResume();
                } else {
                    videoPlayer.startVideo();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseVideo() {
        if (videoPlayer != null) {
            videoPlayer.onGoPause();
        }
    }

    @Override
    public void resumeVideo() {
        if (videoPlayer != null) {
            videoPlayer.onGoResume();
        }
    }

    @Override
    public void stopVideo() {
        if (videoPlayer != null) {
            try {
                // This is a static call on Jzvd, not scoped to this wrapper's player. The null
                // check only decides whether the call is made.
                Jzvd.releaseAllVideos();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getVideoImage() {
        if (hasNoAd()) {
            return "";
        }
        return adData.videoImage;
    }


    @Override
    public long getVideoDuration() {
        // 仅用于输出日志
        hasNoAd();
        // The duration is derived by AdController2 from the ad data and the player.
        return AdController2.getVideoDuration(adData, videoPlayer);
    }

    @Override
    public String getIconUrl() {
        if (hasNoAd()) {
            return "";
        }
        return adData.logo;
    }

    @Override
    public String getTitle() {
        if (hasNoAd()) {
            return "";
        }
        return adData.title;
    }

    @Override
    public int getVideoCurrentPosition() {
        return videoPlayer != null ? (int) videoPlayer.getCurrentPositionWhenPlaying() : 0;
    }

    @Override
    public String getDesc() {
        if (hasNoAd()) {
            return "";
        }
        return adData.desc;
    }

    @Override
    public boolean isAppAd() {
        if (hasNoAd())
            return false;
        else {
            // Only action 2 counts as an app ad.
            if (adData.action == 2) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public MercuryDownloadInfModel getDownloadAppInf() {
        if (hasNoAd()) {
            return null;
        }
        return adData.downloadInfo;
    }

    @Override
    public String getADSourceLogo() {
        if (hasNoAd()) {
            return "";
        }
        return adData.sourceLogo;
    }

    @Override
    public String getADSource() {
        if (hasNoAd()) {
            return "";
        }
        return adData.adSource;
    }

    @Override
    public List<String> getImgList() {
        // Returns null, not an empty list, when there is no ad.
        if (hasNoAd()) return null;

        return adData.images;
    }

    @Override
    public String getImgUrl() {
        if (hasNoAd()) {
            return "";
        }
        ArrayList<String> imgList = adData.images;
        // Returns the first image. A missing ad, a null list or an empty list all give "".
        return null == imgList || imgList.size() == 0 ? "" : imgList.get(0);
    }

    @Override
    public int getPictureHeight() {
        if (hasNoAd()) return 0;
        return adData.adspotHeight;
    }

    @Override
    public int getPictureWidth() {
        if (hasNoAd()) return 0;
        return adData.adspotWidth;
    }

    @Override
    public boolean isVideo() {
        if (hasNoAd())
            return false;
        else {
            switch (adData.creativeType) {
                // Only creative types 9 and 23 count as video.
                case 9:
                case 23:
                    return true;
            }

            return false;
        }
    }

    @Override
    public int getAdPatternType() {
        // Delegated without a data check; null adData is passed straight through.
        return AdController2.mapSceneCode(adData);
    }

    @Override
    public int getECPM() {
        return LayoutHelper.getEcpm(adData);
    }

    @Override
    public synchronized void onPicADExposure() {
    }

    @Override
    public void bindCreativeView(final List<View> clickables) {
        try {
            if (null != clickables && clickables.size() > 0) {
                for (final View adClickView : clickables) {
                    // Replaces any touch listener already set on each view.
                    adClickView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            try {
                                // A touch from outside the container is only logged as a warning;
                                // it is still processed below.
                                boolean hasDescendant = LayoutHelper.hasDescendantWithId(adContainer, v);
                                if (!hasDescendant && adContainer != v) {
                                    AppUtils.logWarn(" 该点击不在 NativeAdContainer 布局内 ");
                                }

                                // Returning false before exposure leaves the event unconsumed, so
                                // the view's own handling continues.
                                if (!exposed) {
                                    AppUtils.logErrorRaw(logTag + " 广告未曝光，无法触发点击");
                                    return false;
                                }

                                AppUtils.logMax("onTouch:" + v.hashCode());

                                if (null != clickParams) {
                                    // fromAction 4 marks creative-view touches; the download strip
                                    // uses 0.
                                    clickParams.put("fromAction", 4);
                                }
                                adRenderer.processTouchEvent(clickParams, event, adData, v, clickHandler);

                                // Consumes the event once it has been handed to the renderer.
                                return true;
                            } catch (Throwable e) {
                                e.printStackTrace();
                                return false;
                            }
                        }
                    });
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    @Override
    public void bindDownloadElements(FrameLayout layout) {
        // The layout spans the full width, wraps its content in height, and has a 3 dp margin on
        // every side.
        FrameLayout.LayoutParams marginParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = BYDisplay.dp2px(3);
        marginParams.setMargins(margin, margin, margin, margin);

        AdSlotModel adSlot = new AdSlotModel();
        adSlot.container = layout;
        adSlot.marginParams = marginParams;
        adSlot.isLoading = true;
        //下载点击回调
        DownloadClickCallback downloadClickCallback = new DownloadClickCallback();
        // This callback only writes a log line.
        adSlot.callback = downloadClickCallback;
        adSlot.listener = new ClickLinkMovementMethod.TouchListener() {
            @Override
            public void onLinkTouch(View textView, MotionEvent event) {
                try {
                    AppUtils.logMax("[bindDownloadElements] oriTouch:" + textView.hashCode());
                    // Same exposure gate as the creative-view touches. Touches before exposure are
                    // dropped.
                    if (!exposed) {
                        AppUtils.logErrorRaw(logTag + " 广告未曝光，无法触发点击");
                        return;
                    }
                    if (null != clickParams) {
                        clickParams.put("fromAction", 0);
                    }
                    if (null != adRenderer) {
                        adRenderer.processTouchEvent(clickParams, event, adData, textView, clickHandler);
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
        // DownloadInfoViews builds the download views from adData into the given layout using this
        // slot's settings.
        DownloadInfoViews.addDownloadView(adData, adSlot);
    }

    @Override
    public void triggerClick(MercuryInteractionModel interactionModel) {
        try {

            // The click listener is notified first. This happens even when the interaction model
            // is null or the processing below fails.
            if (null != adEventListener) {
                adEventListener.onADClicked();
            }

            // Recreates the map if it has been set to null.
            if (null == clickParams) {
                clickParams = new HashMap<>();
            }

            AdController2 adRenderer = this.adRenderer;
            try {
                if (null != interactionModel) {
                    // Click modes (A, B) are set per type: 0 gives (0,0), 1 gives (0,1) and 3
                    // gives (1,3), each with down/up coordinates. 2 gives (2,2) with shake
                    // acceleration, and 5 gives (5,5) with rotation angles and cost. Any other
                    // type adds no mode keys.
                    switch (interactionModel.interactionType) {
                        case 0:
                            clickParams.put("adClickModeA", 0);
                            clickParams.put("adClickModeB", 0);

                            clickParams.put("downX", interactionModel.downX);
                            clickParams.put("downY", interactionModel.downY);
                            clickParams.put("upX", interactionModel.upX);
                            clickParams.put("upY", interactionModel.upY);
                            break;

                        case 1:
                            clickParams.put("adClickModeA", 0);
                            clickParams.put("adClickModeB", 1);

                            clickParams.put("downX", interactionModel.downX);
                            clickParams.put("downY", interactionModel.downY);
                            clickParams.put("upX", interactionModel.upX);
                            clickParams.put("upY", interactionModel.upY);
                            break;

                        case 3:
                            clickParams.put("adClickModeA", 1);
                            clickParams.put("adClickModeB", 3);

                            clickParams.put("downX", interactionModel.downX);
                            clickParams.put("downY", interactionModel.downY);
                            clickParams.put("upX", interactionModel.upX);
                            clickParams.put("upY", interactionModel.upY);
                            break;

                        case 2:
                            clickParams.put("adClickModeA", 2);
                            clickParams.put("adClickModeB", 2);
                            clickParams.put("adShakeX", interactionModel.shakeACCX);
                            clickParams.put("adShakeY", interactionModel.shakeACCY);
                            clickParams.put("adShakeZ", interactionModel.shakeACCZ);
                            break;

                        case 5:
                            clickParams.put("adClickModeA", 5);
                            clickParams.put("adClickModeB", 5);

                            clickParams.put("adRotateX", interactionModel.rotateX);
                            clickParams.put("adRotateY", interactionModel.rotateY);
                            clickParams.put("adRotateZ", interactionModel.rotateZ);
                            clickParams.put("adRotateCost", interactionModel.rotateCostMs);

                            break;
                    }


                    int clickAreaMode = interactionModel.clickAreaMode;
                    if (clickAreaMode > 0) {
                        // The click area key is written only for positive modes.
                        clickParams.put("mercury_click_area_key", clickAreaMode);
                    }

                    // Touch times go into a map on the renderer, which is created lazily here.
                    if (null == adRenderer.touchTimes) {
                        adRenderer.touchTimes = new HashMap<>();
                    }

                    // Times are stored as decimal strings, and only when positive.
                    if (interactionModel.downTime > 0) {
                        adRenderer.touchTimes.put("downTimeMs", "" + interactionModel.downTime);
                    }
                    if (interactionModel.upTime > 0) {
                        adRenderer.touchTimes.put("upTimeMs", "" + interactionModel.upTime);
                    }

                } else {
                    // With no model the click is still handled below, using whatever clickParams
                    // already holds.
                    AppUtils.logErrorRaw("未传递 MercuryInteractionModel 信息");
                }

                // The container is passed as the view on which the click happened.
                adRenderer.handleAdClick(clickParams, adData, adContainer);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void destroy() {
        // All teardown runs inside one try block, so an exception at any step skips the remaining
        // steps. context is cleared first.
        try {
            BYLog.d(logTag + " destroy");
            context = null;

            if (null != videoPlayer) {
                videoPlayer.release();
            }

            if (null != adContainer) {
                adContainer.removeAllViews();
            }

            if (null != activityHelper) {
                activityHelper.祴嚚橺谋肬鬧舘();
            }


            // getActivity may call updateActivity, which still finds the container's parent
            // because removeAllViews only removed the container's children.
            Activity activity = getActivity();
            Application application = LayoutHelper.getApplication(activity);
            if (null != application) {
                application.unregisterActivityLifecycleCallbacks(this);
            }

            // ext is a field on the NativeADData interface, so it is static and shared. Clearing
            // it empties the map for every instance.
            Map<String, String> ext = NativeADData.ext;
            if (null != ext) {
                ext.clear();
            }


            if (null != proxyCacheServer) {
                proxyCacheServer.灞酞輀攼嵞漁綬迹(this);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.adEventListener = listener;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            // Callbacks are registered on the Application, so this runs for every activity in the
            // app.
            String nameLocal = activity.getLocalClassName();
            AppUtils.logDev("onActivityResumed :" + nameLocal);

            // Only the ad's own activity resumes the video. The activityHelper call below runs for
            // any resumed activity.
            if (activity == getActivity()) {
                Jzvd.goOnPlayOnResume();
                resumeVideo();
            }

            if (null != activityHelper) {
                activityHelper.偣炱嘵蟴峗舟轛();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            AppUtils.logDev("onActivityPaused :" + activity.getLocalClassName());
            // Only the ad's own activity triggers this. Its saved progress is cleared, then
            // playback pauses.
            if (activity == getActivity()) {
                Jzvd.clearSavedProgress(activity, null);
                Jzvd.goOnPlayOnPause();
                pauseVideo();

                if (null != activityHelper) {
                    activityHelper.镐藻();
                }

            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            // Only the ad's own activity triggers destroy, which also unregisters these callbacks.
            if (activity == getActivity()) {
                destroy();
            }
            AppUtils.logDev("onActivityDestroyed :" + activity.getLocalClassName());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }


    /**
     * The ad listener is told first. Then, unless baseAd is null, the error is written into its
     * show record and that record is reported.
     */
    public void notifyError(final ADError adError) {
        try {
            if (null != adEventListener) {
                adEventListener.onADError(adError);
            }

            BaseAd2 baseAd = this.baseAd;
            if (baseAd == null) {
                return;
            }

            AdController2.setErrorInfo(baseAd.getShowInfo(), adError);
            AdNetworkRequestUtil.reportRecordSimple(baseAd.getShowInfo());
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    /**
     * Uses the container's parent when there is one, otherwise the container itself. activity is
     * only overwritten when an activity is found, so an earlier result is kept. A null adContainer
     * throws inside the try, leaving activity unchanged.
     */
    public void updateActivity() {
        try {
            BaseAd2 baseAdWrapper = this.baseAd;
            View adViewParent = (View) adContainer.getParent();
            AppUtils.logDev(logTag + "updateActivity , baseAd.mActivity = " + baseAdWrapper.activity + " , adViewParent = " + adViewParent);

            Activity activityFromView = LayoutHelper.getActivityFromView(null != adViewParent ? adViewParent : adContainer);

            if (null != activityFromView) {
                activity = activityFromView;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 未使用包裹布局 或者 包裹布局不可见，均返回false
     */
    public static boolean isViewVisible(View view) {
        // Checks only the view's own visibility flag, so a VISIBLE view inside a GONE parent still
        // passes. A false result is always logged as an error.
        boolean result = true;
        if (null == view || (null != view && view.getVisibility() != View.VISIBLE)) {
            result = false;
            AppUtils.logErrorRaw("非法的布局：未使用包裹布局或包裹布局不可见。");
        }
        return result;
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
        // Fires once, at 100%; any progress below that is ignored.
        if (percentsAvailable == 100 && !videoCacheCompleted) {
            videoCacheCompleted = true;
            AppUtils.logDebug("自渲染视频提前缓存完成");
            if (null != videoCacheListener) {
                videoCacheListener.cacheCompleted();
            }
        }
    }





}
