/*
 * Shows one pre-roll ad inside a host layout and, when it ends or fails, hands over to the next ad
 * view in the same list or closes the whole pre-roll. render builds the banner and either a video
 * player or a picture, and starts a one-second render timer; on the main-looper handler, message 1
 * advances the picture countdown and message 2 counts down the render timeout. loadAd cancels that
 * timeout once the picture shows, reports exposure and adds the download bar. onAdCompleted picks
 * the next step, and destroy tears down timers, player, listeners and the banner.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYAbsCallBack;
import com.melsaro.sdk.core.videopreroll.VideoPrerollADListener;
import com.melsaro.sdk.core.videopreroll.VideoPrerollADView;
import com.melsaro.sdk.core.videopreroll.VideoPrerollMediaListener;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.thirdParty.videocache.f;
import com.melsaro.sdk.util.ADError;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public final class PrerollAdView {
    public VideoPrerollADView adView;
    public Activity activity;
    public AdController2 adManager;
    public PrerollVideoAd adInfo;
    public RelativeLayout bannerLayout;
    /**
     * Position of this ad in adInfo.adViews; the next view is currentIndex + 1, and this one is
     * last when that equals the list size.
     */
    public int currentIndex;
    public Timer countdownTimer;
    public CountdownTimerTask countdownTask;
    public boolean active;
    /**
     * Set by destroy; checked before starting the video, showing the skip view and posting the
     * render-fail callback.
     */
    public boolean destroyed;
    /**
     * Makes onAdError act only once; later errors just run destroy again.
     */
    public boolean finished = false;
    public Timer renderTimer;
    public RenderTimerTask renderTask;
    /**
     * Render timeout counter: each message 2 takes one off, and the sixth reaches 0 and fails the
     * ad with error 301.
     */
    public int renderRetries = 6;

    public ImageView closeButton;

    public RelativeLayout rootLayout;
    /**
     * Picture display counter: each message 1 takes one off, so six ticks run from 5 down to 0
     * before onAdCompleted.
     */
    public int picDuration = 6;
    public NativeAdModel adSession;
    public f cacheProxy;
    public MyVideoPlayer videoPlayer;
    public ActivityLogCallbacks lifecycleCallbacks;
    public VideoPrerollADListener adListener;
    public VideoPrerollMediaListener mediaListener;
    public final WeakCallbackHandler handler;
    // The handler holds its callback weakly: the view holds it, so it lives as long as the view.
    public final Handler.Callback handlerCallback;
    public final String logTag = "[VideoPrerollADView] ";
    /**
     * Touch state passed to processTouchEvent on every touch; cleared by destroy.
     */
    public final HashMap<String, Integer> adCache = new HashMap<>();

    /**
     * Drives the skip view from a countdown tick: writes the remaining seconds through skipFormat
     * on every tick, shows the skip view once elapsed time reaches skipSeconds, and from one
     * second earlier prepares the next ad view so it is ready before it is rendered. Example with
     * skipSeconds 3: prepare is called at 2000 ms and on every later tick, and the skip view
     * appears at 3000 ms. Negative remaining values are ignored entirely.
     */
    public static void updateCountdown(PrerollAdView adView_, long remainingSecs, long elapsedMs) {
        if (remainingSecs >= 0) {
            PrerollVideoAd video = adView_.adInfo;
            if (video != null) {
                try {
                    TextView closeCountdown = video.skipView;
                    if (closeCountdown != null) {
                        closeCountdown.setText(String.format(video.skipFormat, remainingSecs));
                    }
                    if (elapsedMs >= video.skipSeconds * 1000L && closeCountdown != null && !adView_.destroyed) {
                        closeCountdown.bringToFront();
                        closeCountdown.setVisibility(View.VISIBLE);
                    }
                    if (elapsedMs >= (video.skipSeconds - 1) * 1000L && video.adViews != null && video.adViews.size() > adView_.currentIndex + 1) {
                        ((VideoPrerollADView) video.adViews.get(adView_.currentIndex + 1)).prepare();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called from the picture's load callback in render. Cancels the render timeout first so a
     * late tick can't fail an ad that already showed, reports the exposure, then sizes the banner
     * to the container width at 1280:720 (width 1080 gives height 607 after the int cast),
     * centred, before adding the download bar and resource text.
     */
    public static void loadAd(PrerollAdView adView_) {
        final NativeAdModel adSessionData = adView_.adSession;
        final AdController2 myAdManager = adView_.adManager;
        try {
            adView_.cancelTimers();
            myAdManager.reportExposure(adView_.adInfo, adSessionData, new ExposureCallback(adView_));
            int containerWidth = adView_.rootLayout.getWidth();
            LayoutHelper.resetSizeWithRules(adView_.bannerLayout, containerWidth, (int) (containerWidth / 1280.0f * 720.0), RelativeLayout.CENTER_IN_PARENT);
            adView_.showDownloadButton();

            myAdManager.addAdResourceText(adView_.bannerLayout, adSessionData, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Touches from the download bar's links come through here and go to the controller with the
     * shared adCache and a click callback for this view.
     */
    public static void handleTouch(PrerollAdView adView_, View view, MotionEvent motionEvent) {
        try {
            adView_.adManager.processTouchEvent(adView_.adCache, motionEvent, adView_.adSession, view, new PrerollClickCallback(adView_));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // region Helper methods
    public final void onAdCompleted() {
        // Moves the pre-roll on after this ad: if this is the last view, it tells the pre-roll's
        // listener it closed and destroys the whole PrerollVideoAd; otherwise it renders the next
        // view first and only then destroys this one. With three views and currentIndex 0, view 1
        // renders; with a single view, the pre-roll closes.
        final PrerollVideoAd currentAd = adInfo;
        try {
            AppUtils.logDebug(logTag + "当前共" + currentAd.adViews.size() + "个贴片广告");
            if (currentIndex + 1 == currentAd.adViews.size()) {
                AppUtils.logDebug(logTag + "最后一个贴片结束，关闭广告");
                try {
                    if (currentAd.adListener != null) {
                        currentAd.adListener.onADClosed();
                    }
                    currentAd.destroy();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    AppUtils.logDebug(logTag + "第" + (currentIndex + 1) + "个贴片结束，渲染下一个");
                    ((VideoPrerollADView) currentAd.adViews.get(currentIndex + 1)).render();
                    destroy();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first error does the work: it posts the render-fail callback on the root layout
     * while the ad and layout are still alive, reports the error through AdController2, and then
     * advances with onAdCompleted just as a finished ad would. destroy runs on every call, repeats
     * included. Synchronized so the finished check and set can't interleave between threads.
     */
    public final synchronized void onAdError(ADError adError) {
        try {
            if (!finished) {
                finished = true;
                try {
                    boolean canCallback = adInfo != null && !adInfo.isDestroyed && rootLayout != null && !destroyed;
                    try {
                        if (canCallback) {
                            rootLayout.post(new RenderFailRunnable(this));
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                AdController2.handleAdError(adInfo, null, adError);
                onAdCompleted();
            }
            destroy();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down in order: render timers, countdown timer, lifecycle callbacks, player, listeners
     * and touch state, then marks the view destroyed, hides the skip view and detaches the banner.
     */
    public final void destroy() {
        try {
            AppUtils.logDebug(logTag + "VideoPrerollADViewImp destroy");
            this.cancelTimers();
            try {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer.purge();
                    countdownTimer = null;
                }
                if (countdownTask != null) {
                    countdownTask.cancel();
                    countdownTask = null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Application app = LayoutHelper.getApplication(activity);
            if (app != null) {
                app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }

            if (videoPlayer != null) {
                videoPlayer.release();
            }
            if (adListener != null) {
                adListener = null;
            }
            if (adCache != null) {
                adCache.clear();
            }
            if (mediaListener != null) {
                mediaListener = null;
            }

            destroyed = true;
            if (adInfo != null && adInfo.skipView != null) {
                adInfo.skipView.setVisibility(View.GONE);
            }

            // bannerLayout exists only after render; before that this line throws and the outer
            // catch absorbs it, after the rest of the cleanup has already run.
            if (this.bannerLayout.getParent() != null) {
                ((ViewGroup) this.bannerLayout.getParent()).removeView(this.bannerLayout);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    // endregion

    public PrerollAdView(@NonNull Activity activity, final NativeAdModel adSessionData, final PrerollVideoAd currentAd, final VideoPrerollADView adViewComponent, RelativeLayout rootLayout, VideoPrerollADListener adListener) {
        // Builds the main-looper handler and lifecycle hooks, keeps the passed ad data, and
        // creates a controller for this ad.
        ConnectionHelper.disableMock();
        this.currentIndex = 0;
        this.active = true;
        this.destroyed = false;
        this.handlerCallback = new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                try {
                    switch (message.what) {

                        // Picture countdown tick: elapsed is derived as (5 - picDuration) seconds,
                        // so after the first tick remaining 5 pairs with 0 ms and remaining 0
                        // pairs with 5000 ms, which also ends the ad.
                        case 1:
                            try {
                                PrerollAdView.this.picDuration = PrerollAdView.this.picDuration - 1;
                                PrerollAdView.updateCountdown(PrerollAdView.this, (long) PrerollAdView.this.picDuration, (5 - PrerollAdView.this.picDuration) * 1000L);
                                AppUtils.logInfoTagged(PrerollAdView.this.logTag + "picDuration == " + PrerollAdView.this.picDuration);
                                if (PrerollAdView.this.picDuration <= 0) {
                                    PrerollAdView.this.onAdCompleted();
                                }
                            } catch (Throwable e) {
                            }
                            break;

                        // Render timeout tick; reaching 0 reports error 301, which also moves on
                        // to the next ad through onAdError.
                        case 2:
                            try {
                                PrerollAdView.this.renderRetries = PrerollAdView.this.renderRetries - 1;
                                if (PrerollAdView.this.renderRetries <= 0) {
                                    AppUtils.logErrorRaw("视频前贴片页面渲染超时（6s），跳过展示");
                                    PrerollAdView.this.onAdError(new ADError(301, "视频前贴片页面渲染超时（6s），跳过展示"));
                                }
                            } catch (Throwable e) {
                            }
                            break;
                    }
                    // Every message counts as handled, even unknown ones or ones that threw.
                    return true;
                } catch (Throwable e) {
                    return true;
                }
            }
        };
        this.handler = new WeakCallbackHandler(Looper.getMainLooper(), handlerCallback);
        try {
            this.activity = activity;
            this.adInfo = currentAd;
            this.adSession = adSessionData;
            this.adView = adViewComponent;
            this.rootLayout = rootLayout;
            this.adListener = adListener;
            this.adManager = new AdController2(activity, currentAd);
            this.cacheProxy = PreCacheHelper.getVideoCacheProxy(activity);

            if (this.lifecycleCallbacks == null) {
                this.lifecycleCallbacks = new ActivityLogCallbacks() {
                    @Override
                    public final void onActivityDestroyed(Activity activity) {
                        super.onActivityDestroyed(activity);
                        // Only the activity this view was created for matters; other activities in
                        // the app pass through.
                        if (activity == PrerollAdView.this.activity) {
                            PrerollAdView.this.destroy();
                        }

                    }

                    @Override
                    public final void onActivityPaused(Activity activity) {
                        super.onActivityPaused(activity);
                        if (activity == PrerollAdView.this.activity) {
                            Jzvd.clearSavedProgress(activity, null);
                            Jzvd.goOnPlayOnPause();
                        }
                    }

                    @Override
                    public final void onActivityResumed(Activity activity) {
                        super.onActivityResumed(activity);
                        if (activity == PrerollAdView.this.activity) {
                            Jzvd.goOnPlayOnResume();
                        }
                    }
                };
            }
            Application app = LayoutHelper.getApplication(activity);
            if (app != null) {
                // Unregistering first keeps a single registration if the same callbacks were added
                // before.
                app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows this ad in the pre-roll layout. A video plays through the SDK's player, whose start
     * (PrerollListenerAdapter) reports the exposure and whose end moves on to the next ad or closes
     * the pre-roll; a picture shows once loaded and then counts down its seconds. A render that
     * hasn't shown within 6 s is skipped (error 301).
     */
    public final void render() {
        try {
            bannerLayout = new RelativeLayout(activity);
            // -1 is MATCH_PARENT, so the banner fills the root layout; destroy removes it again.
            rootLayout.addView(bannerLayout, -1, -1);
            renderTimer = new Timer();
            renderTask = new RenderTimerTask(this);
            // The timeout timer starts here, before any content loads; for pictures loadAd cancels
            // it.
            renderTimer.schedule(renderTask, 1000, 1000);
            if (adView.isVideo()) {
                videoPlayer = new MyVideoPlayer(activity);
                videoPlayer.setVideoProgressListener(new CountdownTickListener(this));
                videoPlayer.setUp(adManager, adInfo, adSession, false, true, new PrerollListenerAdapter(this), new TouchForwarder(this));
                bannerLayout.addView(videoPlayer, -1, -1);
                // The player starts once the layout is on screen.
                bannerLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) {
                            videoPlayer.prepare();
                        }
                    }
                });
            } else {
                ImageView picture = new ImageView(activity);
                picture.setOnTouchListener(new ViewTouchListener(this));
                bannerLayout.addView(picture, -1, -1);
                // Only the first image of the session is shown; an empty image list throws here
                // and ends up as error 316 below.
                ImageRequest request = AdManager.createImageLoader(activity).load(adSession.images.get(0));
                request.listener = new DrawableLoadHandler() {
                    @Override
                    public void showDrawable(Drawable drawable) {
                        // loadAd runs first so the timeout is cancelled before the picture
                        // countdown starts, one second later and every second after that.
                        loadAd(PrerollAdView.this);
                        countdownTimer = new Timer();
                        countdownTask = new CountdownTimerTask(PrerollAdView.this);
                        countdownTimer.schedule(countdownTask, 1000, 1000);
                    }

                    @Override
                    public void onLoadFailed(LoadError e) {
                        onAdError(new ADError(301, "glide err , detail :" + (e == null ? "" : e.getMessage())));
                    }
                };
                request.into(picture);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure while building the view is reported as error 316 with the throwable's
            // text.
            onAdError(new ADError(316, "try catch Throwable:" + CommonUtil.getThrowableText(e)));
        }
    }

    /**
     * Stops only the render timeout; the picture countdown has its own timer, stopped in destroy.
     * Nulling both fields makes a second call do nothing.
     */
    public final void cancelTimers() {
        try {
            if (this.renderTimer != null) {
                this.renderTimer.cancel();
                this.renderTimer.purge();
                this.renderTimer = null;
            }
            if (this.renderTask != null) {
                this.renderTask.cancel();
                this.renderTask = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the download info bar along the bottom of the banner, full width with 5 dp margins and
     * 35 dp on the right; its link touches go through handleTouch and its result callback only
     * logs.
     */
    public final void showDownloadButton() {
        try {
            RelativeLayout.LayoutParams downloadButtonParams = new RelativeLayout.LayoutParams(-1, -2);
            int margin = BYDisplay.dp2px(5);
            downloadButtonParams.setMargins(margin, margin, BYDisplay.dp2px(35), margin);
            downloadButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            AdSlotModel downloadBarSlot = new AdSlotModel();
            downloadBarSlot.container = this.bannerLayout;
            downloadBarSlot.marginParams = downloadButtonParams;
            downloadBarSlot.callback = new BYAbsCallBack() {
                @Override
                public void invoke(Object result) {
                    Integer resultInt = (Integer) result;
                    AppUtils.logDev(PrerollAdView.this.logTag + " 点击了下载六要素");
                }
            };
            downloadBarSlot.listener = new ClickLinkMovementMethod.TouchListener() {
                @Override
                public void onLinkTouch(View view, MotionEvent motionEvent) {
                    PrerollAdView.handleTouch(PrerollAdView.this, view, motionEvent);
                }
            };
            DownloadInfoViews.addDownloadView(adSession, downloadBarSlot);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
