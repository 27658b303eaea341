/*
 * Loads one splash ad and shows it inside a host container as an image or video, with a countdown
 * skip label, interaction hints, a guide button and a download information area, closing when the
 * countdown ends, the skip control is tapped or a landing-page jump completes. loadAD waits
 * briefly for the OAID and sends the request. onAdReady fills adData and notifies the listeners,
 * and either renders at once or waits for showAd/startShow, which lead through prepareShow,
 * initCheck and renderAdView. Exposure of the material (onMaterialExposed) starts the countdown. A
 * main-looper handler receives timer messages for the one-second countdown, the render timeout and
 * the 50 ms jump watch. The flags shown, rendering, destroyed and closed block repeat shows and
 * repeat closes, and closeAd and destroy cancel timers, drop listeners and clear view references.
 */
package com.melsaro.sdk.core.splash;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Property;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.bravevan.utils.BYThreadPoolUtil;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.solraren.sdk.basic.widget.BYScheduleTimer;
import com.melsaro.sdk.core.config.ADMaterialType;
import com.melsaro.sdk.core.letter.itf.MercuryADRenderListener;
import com.melsaro.sdk.core.letter.itf.MercuryADRequestListener;
import com.melsaro.sdk.core.nativ.ExpressLayoutUtil;
import com.melsaro.sdk.core.nativ.VideoSizeTask;
import com.melsaro.sdk.core.widget.RoundConorImageView;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.thirdParty.videocache.f;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdActionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.AdCacheManager;
import app.ui.AdController2;
import app.ui.AdLifecycleListener;
import app.ui.AdManager;
import app.ui.ConnectionHelper;
import app.ui.AdSlotModel;
import app.ui.AppUtils;
import app.ui.CommonUtil;
import app.ui.BaseAdLoader;
import app.ui.ClickLinkMovementMethod;
import app.ui.DeviceUtil;
import app.ui.DownloadInfoViews;
import app.ui.DrawableLoadHandler;
import app.ui.ImageLoadListener;
import app.ui.ImageRequest;
import app.ui.ImageTransformUtil;
import app.ui.InteractionCallback;
import app.ui.LayoutHelper;
import app.ui.LoadError;
import app.ui.AdPreloader;
import app.ui.MaterialInfo;
import app.ui.MercuryConfigUtil;
import app.ui.MercurySplashAdData;
import app.ui.NativeAdModel;
import app.ui.NotchDetector;
import app.ui.PreCacheHelper;
import app.ui.PrecacheConfig;
import app.ui.RangeCallback;
import app.ui.ReportInfo;
import app.ui.SavedAdState;
import app.ui.SkipViewCheckRunnable;
import app.ui.SpecialInteractionManager;
import app.ui.SplashCallback;
import app.ui.SplashDismissTask;
import app.ui.SplashLifecycleCallbacks;
import app.ui.SplashListenerAdapter;
import app.ui.SplashRectsCallback;
import app.ui.SplashTimeoutTask;
import app.ui.SplashViewUtil;
import app.ui.TrackReporter;
import app.ui.VendorAdapterHolder;
import app.ui.VendorInitTask;
import app.ui.ViewHelper;

/**
 * One instance serves one load and at most one successful show. currentAd, reporter, activity,
 * contextHelper, adMap, renderer, the screen sizes and isRenderReady are inherited, while adModel
 * is assigned here in onAdReady. Methods read either currentAd or adModel, so when changing one,
 * check which field it uses.
 */
public final class SplashAd extends BaseAdLoader implements MercurySplashEvent {

  /**
   * Built in renderAdView. It is set on the default label there, and on a host-provided label
   * again at each countdown tick.
   */
  public View.OnClickListener skipClickListener;
  public RelativeLayout foregroundContainer;
  public TextView skipView;
  /**
   * Stamped in startShow; logRenderCost logs the elapsed time against it.
   */
  public long renderStartTime;
  public LinearLayout bottomDescContainer;
  public MercurySplashRequestListener requestListener;
  /**
   * Adapter layout from ViewHelper.createAdapterView. The material, card, background and player
   * views are all looked up inside it.
   */
  public View adapterView;
  public RelativeLayout materialContainer;
  public MercurySplashRenderListener renderListener;
  public RelativeLayout splashContainer;
  /**
   * 100 ms task started in renderAdView and stopped by cancelTitleTimer on exposure or destroy.
   */
  public SplashTimeoutTask titleRefreshTask;
  public Drawable backgroundDrawable;
  public LinearLayout headContainer;
  public ViewGroup adContainer;
  public RoundConorImageView logoImage;
  public MyVideoPlayer videoPlayer;
  public RelativeLayout adViewContainer;
  /**
   * Posts message 1 each second once exposure starts the countdown. It is nulled on destroy
   * because a cancelled Timer cannot schedule again.
   */
  public Timer adCountdownTimer;
  public Timer titleTimer;
  public TextView titleView;
  public View.OnTouchListener adTouchListener;
  public TextView detailView;
  public boolean customSkipViewUsed;
  public NativeAdModel adModel;
  /**
   * Posts message 3 every 50 ms while a landing-page jump is being watched.
   */
  public Timer jumpTimer;
  public RoundConorImageView imageView;
  public RoundConorImageView bgImageView;
  public TimerTask adTimerTask;
  public long jumpStartTime;
  public RelativeLayout sixElementContainer;
  public TimerTask jumpTimerTask;
  /**
   * Render budget in ms, used in the timeout log. renderCountdownMs is the part still left and
   * loses 100 per message 2.
   */
  public int renderTimeoutMs = 6000;
  public int renderCountdownMs = 6000;
  /**
   * Landing-page jump budget: 3000 ms at 50 per message 3, so it runs out on the 60th message.
   */
  public int jumpWaitMs = 3000;
  /**
   * String.format pattern given the seconds left as a single integer. initRenderInfo replaces it
   * with a non-empty server skipText.
   */
  public String skipTextFormat = "%ds | 跳过";
  /**
   * Host logo layout resource; 0 means no logo area is added.
   */
  public int logoLayoutRes = 0;
  public View logoLayoutView = null;
  /**
   * Set by notch detection in initCheck and read by the height corrections.
   */
  public boolean hasNotch = false;
  /**
   * True only when the decor view's visibility equals exactly stable, layout-fullscreen and
   * layout-hide-navigation together.
   */
  public boolean extendsStatusAndNavi = false;
  /**
   * Screen height is at least 1.79 times the width.
   */
  public boolean isTallScreen = false;
  public boolean jumping = false; // 点击跳转中
  /**
   * With the default true, startJumpCounting returns before starting the watch, so a click does
   * not keep the ad open.
   */
  public boolean skipJumpCounting = true;
  /**
   * Together with the global force-skip flag, this makes destroy release the player and lifecycle
   * callbacks at once.
   */
  public boolean forceDestroy = false;
  /**
   * Last 500 ms bucket reported to onADTick by the video progress listener. It starts at -1 so any
   * first non-negative bucket is reported.
   */
  public long tickIndex = -1L;
  /**
   * Set by the skip control; closeAd then does not send onCountDown.
   */
  public boolean skipClicked = false;
  /**
   * Set at the end of closeAd; any later call returns at once.
   */
  public boolean closed = false;
  /**
   * Set at the end of onMaterialExposed; startShow then fails with 313.
   */
  public boolean shown = false;
  /**
   * Set in destroy's finally block; startShow then fails with 314.
   */
  public boolean destroyed = false;
  /**
   * Set at the end of renderAdView; startShow then ignores further calls without failing.
   */
  public boolean rendering = false;
  /**
   * When set, initCheck posts a vendor init task and the status-bar height corrections change.
   */
  public boolean showInNotch = false;
  /**
   * Seconds left. initRenderInfo sets it from config or the model, handler case 1 decrements it
   * for timed ads, and playback progress overwrites it for videos.
   */
  public int countdownSec = 5;
  /**
   * Request timeout in ms, passed to loadAdDelayed.
   */
  public int requestTimeout = 5000;
  /**
   * Logo area height in px. When positive it fixes the logo height and is subtracted from the
   * visible height.
   */
  public int logoHeight = 0;
  /**
   * Once-per-ad guard for renderAdapterBg, set only after a mode that has a background.
   */
  public boolean bgRendered = false;
  /**
   * Set when a first-frame load starts and cleared on thumbnail failure, so a later call can
   * retry.
   */
  public boolean firstFrameLoading = false;
  /**
   * Once-per-ad guard for fetchVideoSize.
   */
  public boolean videoSizeFetched = false;
  // Set once initCheck has built the containers; later calls return at once.
  public boolean initialized = false;
  /**
   * Runs on the main looper so the Timer threads never touch views. Message 1 is the one-second
   * countdown, 2 takes a 100 ms step off the render budget, and 3 is the 50 ms jump watch. Cases
   * that break out of the switch fall through to closeAd, every path returns true, and exceptions
   * are logged.
   */
  public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
    @Override
    public final boolean handleMessage(Message msg) {
      try {
        switch (msg.what) {
          case 1:
            // Decrement first, then convert: with countdownSec 5 the first message gives 4 and
            // reports 4000 ms. Messages keep arriving after zero, so the reported value is clamped
            // at 0.
            int tillMilSeconds = --countdownSec * 1000;
            final TextView skipView = getSkipView();
            final SplashADListener adListener = SplashAd.this.adListener;
            if (adListener != null) {
              adListener.onADTick(tillMilSeconds < 0 ? 0 : tillMilSeconds);
              // A host-provided skip view gets skipClickListener again at every tick. The default
              // label's listener is set once in renderAdView.
              if (customSkipViewUsed && skipView != null) {
                skipView.setOnClickListener(skipClickListener);
              }
            }
            int leftSec = countdownSec;
            // Only the built-in label is rewritten. A custom view's text stays with the host, and
            // negative counts are not shown.
            if (leftSec >= 0 && !customSkipViewUsed && skipView != null) {
              skipView.setText(String.format(skipTextFormat, Integer.valueOf(leftSec)));
            }
            // The countdown is still running, so nothing more happens until the next one-second
            // message.
            if (countdownSec > 0) {
              return true;
            }
            final AdController2 reporter = SplashAd.this.reporter;
            if (reporter != null) {
              NativeAdModel model = currentAd;
              ReportInfo reportInfo = getReportInfo();
              try {
                // countdownEndReported keeps the end-of-countdown tracking to one report, even
                // though the timer keeps posting after zero.
                if (!reporter.countdownEndReported) {
                  AppUtils.logInfoTagged("[AdController] 发起倒计时结束上报");
                  TrackReporter.report(reportInfo, "tendtk", model.endTrackUrls);
                  reporter.countdownEndReported = true;
                }
              } catch (Throwable throwable) {
                throwable.printStackTrace();
              }
            }
            // While a landing-page jump is pending the ad stays open. Case 3 can close it once the
            // jump status is 0 and the countdown is over.
            if (jumping) {
              AppUtils.logInfoTagged("[splash] 落地页跳转中，广告暂时无法关闭");
              return true;
            }
            break;
          case 2:
            // Each message removes 100 ms. With the 6000 ms default, the 60th message reaches 0
            // and fails the render with code 302.
            if ((renderCountdownMs -= 100) <= 0) {
              AppUtils.logErrorRaw("[splash] 开屏页面渲染超时（" + renderTimeoutMs / 1000 + "s），跳过展示");
              notifyRenderFail(SplashAd.this, ADError.parseErr(302, "开屏素材渲染超时"));
            }
            return true;
          case 3:
            // 落地页跳转计时，每50ms一次
            jumpWaitMs -= 50;
            // The model can be gone after destroy, so polling stops instead of reading a null jump
            // status.
            if (currentAd == null) {
              AppUtils.logDev("[splash] 跳转计时器停止：mAdModel == null");
              stopJumpCounting();
              return true;
            }
            AppUtils.logDev("[splash] 跳转计时器工作中：linkStatus == " + currentAd.jumpStatus + " jumpWaitMilSec = "
                + jumpWaitMs + " waitSec = " + countdownSec + " jumping = " + jumping);

            // Jump status 2 is logged as a failed jump. It clears jumping and stops the watch,
            // which leaves closing to the countdown in case 1.
            if (currentAd.jumpStatus == 2) {
              AppUtils.logInfoTagged("[splash] 落地页跳转失败");
              jumping = false;
              stopJumpCounting();
            }

            // Status 0 with the countdown over and no pending jump closes at once, before the 3000
            // ms budget runs out. startJumpCounting sets jumping, so this branch needs jumping to
            // have been cleared first, for example by the shared reportCallback.
            if (currentAd.jumpStatus == 0 && countdownSec <= 0 && !jumping) {
              AppUtils.logDebug("[splash] 完成落地页跳转，且开屏读秒结束，关闭广告");
              closeAd();
            }
            // 3000 ms less 50 per message: the budget is spent on the 60th tick.
            if (jumpWaitMs > 0) {
              return true;
            }
            // Budget spent. If the countdown still runs or the status is not 0, the watch stops
            // here. When a saved ad state is loaded, jumping is set again and held until the
            // shared reportCallback clears it, so case 1 will not close the ad in the meantime.
            jumping = false;
            if (countdownSec > 0 || currentAd.jumpStatus != 0) {
              SavedAdState savedAdState = AdCacheManager.getInstance().savedAdState;
              if (savedAdState != null && savedAdState.loaded) {
                AppUtils.logDev("[splash] jumping force true ,case hasClickCallDP");
                jumping = true;
                if (AdCacheManager.getInstance().reportCallback == null) {
                  AdCacheManager.getInstance().reportCallback = new BYBaseCallBack() {
                    @Override
                    public void call() {
                      AppUtils.logDev("[splash] jumpFinishCall ");
                      jumping = false;
                      AdCacheManager.getInstance().reportCallback = null;
                    }
                  };
                }
              }
              AppUtils.logDev("[splash] 落地页跳转计时器停止，当前设定时间：3000ms");
              stopJumpCounting();
              return true;
            }
            // Budget spent with the countdown over and status 0, so control falls out of the
            // switch to closeAd.
            AppUtils.logErrorRaw("[splash] 落地页跳转超时（3000ms），且开屏页为读秒结束状态，sdk选择主动关闭广告展示");
            break;
          default:
            return true;
        }
        // Reached from case 1 when the countdown hits zero with no pending jump, and from case 3
        // on jump timeout. The closed flag makes repeat calls harmless.
        closeAd();
      } catch (Throwable throwable) {
        AppUtils.logErrorRaw("handler callback err");
        throwable.printStackTrace();
      }
      return true;
    }
  });
  public SplashADListener adListener;
  public TextView customSkipView;
  public MercurySplashAdData adData; // 开屏数据

  /**
   * Listener-based constructor. Unlike the context-only constructor it does not create adData, so
   * getMercurySplashData returns null and fillAdData does nothing. The timeout becomes the request
   * timeout used by loadAD.
   */
  public SplashAd(Activity activity, String adPlacementID, TextView skipView, int timeout,
      SplashADListener listener) {
    super(activity, adPlacementID);
    initRenderTimeout();
    try {
      this.adListener = listener;
      this.activity = activity;
      this.requestTimeout = timeout;
      this.customSkipView = skipView;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Context-only constructor. It creates adData, which fillAdData fills, onAdSuccess hands to the
   * request listener, and showAd reads the render listener from.
   */
  public SplashAd(Context context, String adPlacementID) {
    super(context, adPlacementID);
    initRenderTimeout();
    adData = new MercurySplashAdData();
  }

  /**
   * Logs the time since the renderStartTime stamped in startShow, plus the visibility of the image
   * view.
   */
  public static void logRenderCost(final SplashAd splashAd) {
    try {
      AppUtils.logDev("render cost :" + (System.currentTimeMillis() - splashAd.renderStartTime));
      AppUtils.logDev("adapterPicMain  visStatus :" + splashAd.imageView.getVisibility());
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Shared click path for every touch area: it fires the click listeners, then asks for the
   * landing-page jump watch. When the watch is enabled, this keeps the countdown from closing the
   * ad mid-jump.
   */
  public static void handleAdClick(final SplashAd splashAd) {
    AdController2.notifyClickListener(splashAd.currentAd, splashAd.renderListener, splashAd.adListener);
    splashAd.startJumpCounting();
  }

  /**
   * Called when the material is really on screen: from the image loader's showDrawable and from
   * the video player's start callback. It fails with 314 if the activity is finishing. Otherwise
   * it wires touches, shows the skip view, adds the hint, guide and download area, starts the
   * timed countdown for image ads, stops the 100 ms task and removes the foreground placeholder.
   */
  public static void onMaterialExposed(final SplashAd splashAd) {
    try {
      // The host view above adContainer refreshes the activity reference. A failure here is
      // ignored so exposure still goes on.
      if (splashAd.adContainer != null && splashAd.adContainer.getParent() != null) {
        splashAd.tryRefreshActivityInfo((View) splashAd.adContainer.getParent());
      }
    } catch (Throwable throwable) {
    }
    try {
      if (LayoutHelper.isActivityDestroyedOrFinishing(splashAd.activity)) {
        AppUtils.logErrorRaw("onMaterialExpose 检测到activity已被销毁，跳过展示。");
        splashAd.renderFailed(new ADError(314, "onMaterialExpose 检测到activity已被销毁，跳过展示。"));
        return;
      }
      AppUtils.logInfoTagged("[splash]  onMaterialCommExpose ");
      // Only ads allowed to take touches anywhere get the full-container listener. Other ads take
      // clicks only through the guide, hints and download area.
      if (splashAd.adModel.canTouchFullView()) {
        if (splashAd.adContainer != null) {
          splashAd.adContainer.setClickable(true);
          splashAd.adContainer.setOnTouchListener(splashAd.adTouchListener);
        }
      }
      final TextView skipView = splashAd.getSkipView();
      if (skipView != null) {
        skipView.setVisibility(View.VISIBLE);
        // initCheck hid the skip view; it becomes visible here, and a check task runs on it one
        // second later.
        skipView.postDelayed(new SkipViewCheckRunnable(splashAd, skipView), 1000L);
      }

      LayoutHelper.setLayoutSize(splashAd.adViewContainer, splashAd.getRealShowWidth(),
          splashAd.getRealShowHeight());
      final RelativeLayout container = splashAd.adViewContainer;
      final AdController2 reporter = splashAd.reporter;
      if (reporter != null) {
        reporter.addAdResourceText(container, splashAd.currentAd, true);
      }
      try {
        // interactionType picks the extra interaction. Types 0, 1, 4, 5 and 6 go to the action
        // helper with a SplashCallback, type 2 draws the swipe hint, and other types add nothing.
        // The guide view follows in each case.
        switch (splashAd.adModel.interactionType) {
          case 0:
          case 1:
          case 4:
          case 5:
          case 6:
            try {
              final AdActionUtil contextHelper = splashAd.contextHelper;
              if (contextHelper != null) {
                contextHelper.handleAction(splashAd.reporter, splashAd.adModel,
                    splashAd.adViewContainer, new SplashCallback(splashAd));
              }
            } catch (Throwable throwable) {
              throwable.printStackTrace();
            }
            break;
          case 2:
            splashAd.addSwipeHint();
            break;
          default:
            break;
        }
        splashAd.addGuideView(splashAd.adViewContainer);
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }

      splashAd.initClickArea();
      // Image ads (creativeType 1), and rich-media types when the global switch allows them, use
      // the one-second timer. Video ads take countdownSec from playback progress in renderVideo
      // instead.
      if (splashAd.currentAd.creativeType == 1
          || (AdCacheManager.getInstance().isRichMediaEnabled && splashAd.isRichMedia())) {
        splashAd.startAdCountdown();
        AppUtils.logInfoTagged("[splash] 倒计时计时开始");
      }
      // Exposure has happened, so the 100 ms task scheduled in renderAdView is stopped.
      splashAd.cancelTitleTimer();

      final SpecialInteractionManager interactionManager = splashAd.interactionManager;
      if (interactionManager != null) {
        interactionManager.bind(splashAd, splashAd.adContainer, new InteractionCallback(splashAd));
      }
      try {
        // 已展示就移除前景图
        splashAd.splashContainer.setVisibility(View.VISIBLE);
        if (splashAd.foregroundContainer != null) {
          splashAd.foregroundContainer.removeAllViews();
          splashAd.foregroundContainer.setVisibility(View.GONE);
          AppUtils.logDev("[splash] [remove forGroundViewContainer views] , succ");
        }
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
      // Set after the exposure work. If the outer handler catches an error first, it stays false.
      splashAd.shown = true;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Static bridge that lets callbacks reach the private renderFailed.
   */
  public static void notifyRenderFail(SplashAd splashAd, ADError error) {
    splashAd.renderFailed(error);
  }

  /**
   * Cancels the timers and the jump watch, drops listeners and view references, then always runs
   * super.destroy and sets destroyed in finally. The player and lifecycle callbacks are released
   * here only under global force-skip or forceDestroy. Otherwise releaseResources runs when
   * adViewContainer detaches from the window.
   */
  @Override
  public final void destroy() {
    try {
      AppUtils.logInfoTagged("[splash] destroy ad");
      // A cancelled java.util.Timer cannot schedule again, so the field is nulled and
      // startAdCountdown creates a fresh one.
      if (adCountdownTimer != null) {
        adCountdownTimer.cancel();
        adCountdownTimer.purge();
        adCountdownTimer = null;
      }
      if (adTimerTask != null) {
        adTimerTask.cancel();
        this.adTimerTask = null;
      }
      cancelTitleTimer();
      stopJumpCounting();
      if (AdCacheManager.getInstance().isForceSkip || forceDestroy) {
        releaseResources();
      }
      if (adListener != null) {
        this.adListener = null;
      }
      // Detaches the render listener kept in adData before dropping the data object.
      if (adData != null) {
        adData.renderListener = null;
        this.adData = null;
      }
      skipClickListener = null;
      adTouchListener = null;
      requestListener = null;
      renderListener = null;
      clearViews();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } finally {
      super.destroy();
      destroyed = true;
    }
  }

  /**
   * Single failure exit. It stores the error, tells the render listener, runs the onRenderFailed
   * hook, reports to adListener, then destroys the ad, so a later show attempt fails with 314.
   */
  private void renderFailed(ADError error) {
    try {
      this.error = error;
      final MercuryADRenderListener renderListener = this.renderListener;
      if (renderListener != null) {
        renderListener.onRenderFail(error);
      }
      onRenderFailed();
      AdController2.handleAdError(this, adListener, error);
      destroy();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Maps creativeType to the public material info. Type 1 uses the first image and is marked GIF
   * only when the URL ends with lowercase .gif, so a.GIF stays IMG. Type 2 uses the video URL, and
   * other types leave both fields unset. An empty image list throws in get(0), which is caught and
   * leaves IMG without a URL.
   */
  private void fillAdData(NativeAdModel adModel) {
    try {
      if (adData != null) {
        if (adModel.creativeType == 1) {
          adData.materialType = ADMaterialType.IMG;
          String imageUrl = adModel.images.get(0);
          if (imageUrl.endsWith(".gif")) {
            adData.materialType = ADMaterialType.GIF;
          }
          adData.materialUrl = imageUrl;
        } else if (adModel.creativeType == 2) {
          adData.materialType = ADMaterialType.VIDEO;
          adData.materialUrl = adModel.videoUrl;
        }
      }
      AppUtils.logDev(logTag + " adDataImp = " + adData);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override
  public final MercurySplashData getMercurySplashData() {
    return adData;
  }

  /**
   * Takes effect at the next getSkipView call, which then sets customSkipViewUsed.
   */
  @Override
  public final void setCustomSkipView(TextView skipView) {
    this.customSkipView = skipView;
  }

  @Override
  public final void setRequestListener(MercurySplashRequestListener requestListener) {
    this.requestListener = requestListener;
  }

  /**
   * Read when loadAD sends the request, so it has to be set before loadAD.
   */
  @Override
  public final void setRequestTimeout(int timeout) {
    this.requestTimeout = timeout;
  }

  @Override
  public final void showAd(Activity target, ViewGroup container) {
    try {
      AppUtils.logDev(logTag + "showAd() : mActivity = " + activity + ",activity = " + target);
      if (target != null) {
        this.activity = target;
      } else if (container != null) {
        try {
          Activity tempActivity = LayoutHelper.getActivityFromView(container);
          AppUtils.logDev(logTag + "try replace mActivity use new tempActivity:" + tempActivity);
          if (tempActivity != null) {
            this.activity = tempActivity;
          }
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }
      if (container != null) {
        adContainer = container;
      }
      if (adData != null) {
        this.renderListener = adData.renderListener;
      }
      startShow();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override
  public final void loadAD() {
    try {
      if (isRenderReady) {
        if (adContainer == null) {
          AppUtils.logErrorRaw("[splash]  adContainer is null ,check setAdContainer()");
        }
        initCheck();
      } else {
        if (adContainer != null && activity != null) {
          initCheck();
        }
      }
      if (!BYUtil.isOAIDReady()) {
        AppUtils.logInfoTagged("[splash] oaid 获取等待中");
        final long startTime = System.currentTimeMillis();
        BYScheduleTimer timer = new BYScheduleTimer(10L, new BYAbsCallBack() {
          @Override
          public void invoke(Object o) {
            Timer timer = (BYScheduleTimer) o;
            try {
              AppUtils.logDev("[splash]  BYScheduleTimer running");
              final long cost = System.currentTimeMillis() - startTime;
              if (BYUtil.isOAIDReady()) {
                AppUtils.logDev("[splash]  OAIDReady start loadAD");
                try {
                  timer.cancel();
                } catch (Throwable throwable) {
                  throwable.printStackTrace();
                }
                loadAdDelayed(requestTimeout);
              } else if (cost >= 80L) {
                AppUtils.logDev("[splash]  BYScheduleTimer timeout start loadAD");
                try {
                  timer.cancel();
                } catch (Throwable throwable) {
                  throwable.printStackTrace();
                }
                loadAdDelayed(requestTimeout);
              }
            } catch (Throwable throwable) {
              throwable.printStackTrace();
            }
          }
        });
        timer.start();
      } else {
        loadAdDelayed(requestTimeout);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onAdReady(final NativeAdModel ad) {
    AppUtils.logDev(logTag + "adRequestOk");
    adModel = ad;
    try {
      ConnectionHelper.disableMock();
    } catch (Throwable throwable) {
    }

    try {
      AppUtils.logDev("[splash] adModel = " + ad + " , mAdModel = " + currentAd);
      fillAdData(adModel);
      // Early caching runs only when the model asks for it and rendering will not start at once.
      // Result codes 12 and 13 are ignored; any other code marks materialReady and fires
      // onMaterialCached.
      if (ad.cacheMaterialImmediately && !isRenderReady) {
        this.renderer = new AdPreloader(this, adModel, new BYAbsCallBack() {
          @Override
          public void invoke(Object o) {
            int code = (Integer) o;
            if (code != 12 && code != 13) {
              try {
                if (adData != null) {
                  adData.materialReady = true;
                }
                final MercuryADRequestListener requestListener = SplashAd.this.requestListener;
                if (requestListener != null) {
                  requestListener.onMaterialCached();
                }
              } catch (Throwable throwable) {
                throwable.printStackTrace();
              }
            }
          }
        });
        this.renderer.startCacheMaterial();
      }
      interactionManager = new SpecialInteractionManager();
      interactionManager.init(this, ad.animationInfo);
      BYThreadUtil.switchMainThread(new BYBaseCallBack() {
        @Override
        public void call() {
          if (requestListener != null) {
            requestListener.onAdSuccess(adData);
          }
          if (adListener != null) {
            adListener.onADPresent();
          }
        }
      });
      ViewHelper.prepareAdView(getContext(), adModel);
      AppUtils.logInfoTagged("getServerBidInf = " + getServerBidInf());
      if (isRenderReady) {
        prepareShow();
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override
  public final void onAdError(ADError error) {
    final MercuryADRequestListener requestListener = this.requestListener;
    if (requestListener != null) {
      requestListener.onAdFailed(error);
    }
    AdController2.notifyNoAd(error, adListener);
  }

  /**
   * Creative types 101 to 104 count as rich media; any other type, or no ad, does not.
   */
  public final boolean isRichMedia() {
    if (currentAd != null) {
      int type = currentAd.creativeType;
      return type == 101 || type == 103 || type == 102 || type == 104;
    }
    AppUtils.logInfoTagged("[splash] 未获取到广告信息，无法判断是否为富媒体广告。");
    return false;
  }

  /**
   * Posts message 1 after one second and then every second, reusing an existing timer, and reports
   * the full length at once. With countdownSec 5 the host sees 5000 now, then 4000, 3000, 2000,
   * 1000 and 0 from the handler.
   */
  public final void startAdCountdown() {
    try {
      if (adCountdownTimer == null) {
        adCountdownTimer = new Timer();
      }
      adTimerTask = new TimerTask() {
        @Override
        public final void run() {
          try {
            AppUtils.logDebug("ad TimerTask running");
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
          } catch (Throwable throwable) {
            throwable.printStackTrace();
          }
        }
      };
      adCountdownTimer.schedule(adTimerTask, 1000L, 1000L);
      if (adListener != null) {
        adListener.onADTick(countdownSec * 1000);
      }
      final TextView skipView = getSkipView();
      if (customSkipViewUsed && skipView != null) {
        skipView.setOnClickListener(skipClickListener);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Fails with 312 without a container. Otherwise it builds the containers with initCheck, then
   * goes through runCallback and ViewHelper.runDelayed (given 1500 ms and the model). It renders
   * only on the main thread once the container has a height; otherwise a SplashDismissTask is
   * posted to the container's queue.
   */
  public final void prepareShow() {
    try {
      if (adContainer == null) {
        AppUtils.logErrorRaw("[splash]  --prepareShowSplash-- adContainer is null ,check setAdContainer()");
        renderFailed(new ADError(312, " --prepareShowSplash-- adContainer is null ,check setAdContainer()"));
        return;
      }
      tryRefreshActivityInfo(adContainer);
      initCheck();
      runCallback(new BYBaseCallBack() {
        @Override
        public void call() {
          ViewHelper.runDelayed(adModel, 1500L, new BYBaseCallBack() {
            @Override
            public void call() {
              try {
                final boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
                if (mainThread && adContainer.getHeight() > 0) {
                  renderAdView();
                } else {
                  adContainer.post(new SplashDismissTask(SplashAd.this));
                }
              } catch (Throwable throwable) {
                throwable.printStackTrace();
              }
            }
          });
        }
      });
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Builds the layout once. It refreshes activity and screen info, then on the main thread
   * measures the screen shape, detects the notch and bar extension to correct realScreenHeight,
   * registers lifecycle callbacks, hides the skip view, and stacks the containers into
   * adContainer. initialized is set only at the end of that main-thread block.
   */
  public final synchronized void initCheck() {
    try {
      AppUtils.logDev("[splash]  initCheck start ,isAlreadyInit = " + initialized);
      if (initialized) {
        return;
      }
      tryRefreshActivityInfo(adContainer);
      if (fromContext) {
        initScreenInfo();
      }
      BYThreadUtil.switchMainThread(new BYBaseCallBack() {
        @Override
        public void call() {
          try {
            if (showInNotch) {
              final VendorAdapterHolder adapterManager = VendorAdapterHolder.INSTANCE;
              final Activity target = activity;
              try {
                BYThreadUtil.switchMainThread(new VendorInitTask(adapterManager, target));
              } catch (Throwable throwable) {
                throwable.printStackTrace();
              }
            }
            if (screenWidth != 0) {
              // An aspect ratio of at least 1.79 counts as tall: 2340/1080 = 2.17 is tall,
              // 1920/1080 = 1.78 is not. With screenWidth 0 the flag keeps its previous value.
              isTallScreen = (double) realScreenHeight / screenWidth >= 1.79;
            }
            if (LayoutHelper.isNavigationBarShown(activity)) {
              AppUtils.logDev("[splash] 底部导航栏显示（或存在）状态");
            } else {
              AppUtils.logDev("[splash] 底部导航栏隐藏状态");
            }

            // 检测是否开启了内容延伸到状态栏和导航栏
            View decorView = activity.getWindow().getDecorView();
            int requestFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            // Exact equality: the app must request these three layout flags and no others, and any
            // extra visibility flag makes this false.
            if (decorView.getSystemUiVisibility() == requestFlag) {
              AppUtils.logDev("[splash] 当前App 设置了 将App的内容延伸到状态栏/导航栏");
              extendsStatusAndNavi = true;
            } else {
              AppUtils.logDev("[splash] 当前App 未设置 将App的内容延伸到状态栏/导航栏");
              extendsStatusAndNavi = false;
            }

            // From API 28 the notch is read as cut-out rectangles through a callback that reports
            // to a SplashListenerAdapter. Without a detector, the empty result sets hasNotch and
            // the heights are corrected at once. Older versions ask the detector directly.
            if (Build.VERSION.SDK_INT >= 28) {
              final VendorAdapterHolder adapterManager = VendorAdapterHolder.INSTANCE;
              final Activity target = activity;
              final SplashListenerAdapter listenerAdapter = new SplashListenerAdapter(SplashAd.this);
              final NotchDetector.SplashResult splashResult = new NotchDetector.SplashResult();
              NotchDetector adapter = adapterManager.adapter;
              if (adapter != null) {
                adapter.getNotchRects(target, new SplashRectsCallback(splashResult, listenerAdapter));
              } else {
                hasNotch = splashResult.hasRects;
                resetHeight();
              }
            } else {
              final VendorAdapterHolder adapterManager = VendorAdapterHolder.INSTANCE;
              final Activity target = activity;
              final NotchDetector adapter = adapterManager.adapter;
              hasNotch = adapter != null && adapter.hasNotch(target);
              resetHeight();
            }

            if (listener == null) {
              listener = new SplashLifecycleCallbacks(SplashAd.this);
            }
            View skipView = getSkipView();
            if (skipView != null) {
              skipView.setVisibility(View.GONE);
            }
            Application application = LayoutHelper.getApplication(activity);
            if (application != null) {
              // Unregistering first keeps the same callbacks object from being registered twice.
              application.unregisterActivityLifecycleCallbacks(listener);
              application.registerActivityLifecycleCallbacks(listener);
            }
            AppUtils.logDev("[splash]  doInit end");
          } catch (Throwable throwable) {
            throwable.printStackTrace();
          }

          // 添加广告容器
          try {
            // A new container is made each time. It takes the global background color only when
            // isRenderReady is set.
            splashContainer = new RelativeLayout(getContext());
            final boolean renderReady = isRenderReady;
            if (renderReady) {
              splashContainer.setBackgroundColor(AdCacheManager.getInstance().splashBgColor);
            }
            LayoutHelper.removeFromParent(splashContainer);
            adContainer.addView(splashContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The foreground placeholder is added after splashContainer, so it covers it until
            // onMaterialExposed removes it.
            if (backgroundDrawable != null && renderReady) {
              foregroundContainer = SplashViewUtil.createForegroundContainer(getContext(), backgroundDrawable);
              LayoutHelper.removeFromParent(foregroundContainer);
              adContainer.addView(foregroundContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
              AppUtils.logDev("[splash] [add forGroundViewContainer] , succ");
            }
            addLogoView();
          } catch (Throwable throwable) {
            throwable.printStackTrace();
          }
          initialized = true;
          AppUtils.logDev("[splash]  initCheck end");
        }
      });
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Places the download information area at the bottom of the six-element container when the
   * adapter layout has one, else of adViewContainer. Margins are 10 dp left and top, 60 dp right
   * and 8 dp bottom. Its click callback starts the jump watch, and when the model marks it
   * clickable, link touches go through the shared click path as click area 99 with fromAction 2.
   */
  public final void initClickArea() {
    try {
      if (adapterView != null) {
        sixElementContainer = (RelativeLayout) adapterView.findViewById(R.id.rel_adapter_d_six);
      }
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      int margin = BYDisplay.dp2px(10);
      params.setMargins(margin, margin, BYDisplay.dp2px(60), BYDisplay.dp2px(8));
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      AdSlotModel slot = new AdSlotModel();
      slot.container = (sixElementContainer != null) ? sixElementContainer : adViewContainer;
      slot.marginParams = params;
      slot.isAutoPlay = false;
      slot.callback = new BYAbsCallBack() {
        @Override
        public void invoke(Object o) {
          AppUtils.logDev("[splash]  点击了下载六要素");
          startJumpCounting();
        }
      };
      final NativeAdModel model = adModel;
      if (model.downloadInfoClickable) {
        slot.listener = new ClickLinkMovementMethod.TouchListener() {
          @Override
          public final void onLinkTouch(View view, MotionEvent event) {
            try {
              HashMap<String, Integer> map = adMap;
              if (map != null) {
                map.put("fromAction", 2);
                adMap.put("mercury_click_area_key", 99);
              }
              reporter.processTouchEvent(adMap, event, adModel, view, new BYBaseCallBack() {
                @Override
                public void call() {
                  handleAdClick(SplashAd.this);
                }
              });
            } catch (Throwable throwable) {
              throwable.printStackTrace();
            }
          }
        };
      }
      DownloadInfoViews.addDownloadView(model, slot);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Guard order: a destroyed ad fails with 314, an ad already rendering is ignored without
   * failing, and one already shown fails with 313. The show time and renderStartTime are stamped
   * before these checks.
   */
  public final void startShow() {
    try {
      if (getShowInfo() != null) {
        getShowInfo().showTime = System.currentTimeMillis();
      }
      onAdShowStart();
      renderStartTime = System.currentTimeMillis();
      if (destroyed) {
        LayoutHelper.showDebugToast("当前广告已被销毁，无法展示。");
        renderFailed(new ADError(314, "广告已被销毁"));
        return;
      }
      if (rendering) {
        LayoutHelper.showDebugToast("当前广告正在展示中，无法重复展示");
        return;
      }
      if (shown) {
        LayoutHelper.showDebugToast("同一条广告不允许多次展示，请再次拉取后展示");
        renderFailed(new ADError(313, "不允许多次展示"));
        return;
      }
      prepareShow();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets up per-render state before any material loads: reporter wiring, the skip format, the
   * full-view touch listener, the countdown length and release on detach. The countdown takes the
   * global configured seconds when positive, else the model duration when positive, else 5; for
   * example, global 0 and duration 3 give 3.
   */
  public final void initRenderInfo() {
    try {
      if (reporter != null) {
        reporter.renderListener = renderListener;
        reporter.renderRootView = adViewContainer;
      }
      if (adModel != null && !BYStringUtil.isEmpty(adModel.skipText)) {
        // A server format replaces the default and is passed one integer. A format that needs
        // other arguments would throw in String.format, inside the caller's try.
        skipTextFormat = adModel.skipText;
      }

      adTouchListener = new View.OnTouchListener() {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
          if (reporter != null) {
            HashMap<String, Integer> map = adMap;
            if (map != null) {
              map.put("fromAction", 0);
              // Click area 3 for clickable ads, 2 otherwise. Returning false lets the touch
              // continue to the container's other handlers.
              adMap.put("mercury_click_area_key", LayoutHelper.isClickableAd(adModel) ? 3 : 2);
            }
          }
          reporter.processTouchEvent(adMap, event, adModel, v, new BYBaseCallBack() {
            @Override
            public void call() {
              handleAdClick(SplashAd.this);
            }
          });
          return false;
        }
      };
      int realWaitSec;
      if (AdCacheManager.getInstance().configuredWaitSec > 0) {
        realWaitSec = AdCacheManager.getInstance().configuredWaitSec;
      } else {
        realWaitSec = adModel.duration > 0 ? adModel.duration : 5;
      }
      countdownSec = realWaitSec;

      try {
        if (adViewContainer != null) {
          AppUtils.logDev("[splash]  addView adViewContainer");
          adViewContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public final void onViewAttachedToWindow(View v) {
              AppUtils.logMax(logTag + "adViewContainer onViewAttachedToWindow");
            }

            @Override
            public final void onViewDetachedFromWindow(View v) {
              AppUtils.logMax(logTag + "adViewContainer onViewDetachedFromWindow");
              // Detaching the container releases the player, action helper and lifecycle
              // callbacks. This is how they are freed when destroy skips releaseResources.
              releaseResources();
            }
          });
        }
        if (logoLayoutView != null) {
          AppUtils.logDev("[splash] show logoLayoutView");
          // Shows the logo area even if addLogoView left it INVISIBLE because of the global
          // showLogo switch.
          logoLayoutView.setVisibility(View.VISIBLE);
        }
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
      AppUtils.logDev("[splash] initRenderInf ");
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Height fixes tied to device brand. The first adds the status bar height for one group of
   * brands when the navigation bar shows, a notch exists and the ad may draw into it. The second
   * adds twice the navigation bar height for another group in full screen with extended content
   * and a visible bar; by operator precedence, the last brand there counts only when hasNotch is
   * false. Example: 2200 px with a 48 px bar becomes 2296.
   */
  public final void adjustHeightForNavigationBar() {
    try {
      final String brand = DeviceUtil.getInstance().brand;
      if (("xiaomi".equals(brand) || "samsung".equals(DeviceUtil.getInstance().brand) || DeviceUtil.isOppo())
          && LayoutHelper.isNavigationBarShown(activity) && hasNotch && showInNotch) {
        realScreenHeight += statusBarHeight;
      }
      if (LayoutHelper.isNavigationBarShown(activity) && extendsStatusAndNavi && (DeviceUtil.isHuawei()
          || DeviceUtil.isVivo() || "google".equals(DeviceUtil.getInstance().brand)
          || "meizu".equals(DeviceUtil.getInstance().brand)
          || DeviceUtil.isOppo() && !hasNotch) && isFullScreen) {
        int height = realScreenHeight;
        Context context = activity;
        int navigationBarHeight = 0;
        if (context != null) {
          Resources resources = context.getResources();
          // The height comes from the platform dimen navigation_bar_height. When that dimen is
          // absent it stays 0, and the height does not change.
          int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
          if (identifier > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(identifier);
          }
        }
        realScreenHeight = navigationBarHeight * 2 + height;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Corrects realScreenHeight after notch detection. First come the navigation-bar fixes, then
   * either the full-screen status-bar correction or, for windows extending under the bars, adding
   * the status bar (2200 + 80 = 2280). Then some brands subtract the navigation bar (&& binds
   * before ||), and one brand with a notch adds the status bar. Each call adjusts the stored value
   * again, so a second call applies every correction a second time.
   */
  public final void resetHeight() {
    try {
      AppUtils.logDev("[splash]  [resetHeight] isFullScreen = " + isFullScreen + "  extendStatusAndNavi = "
          + extendsStatusAndNavi + "    hasNotch = " + hasNotch + " isShowInNotch = " + showInNotch);
      adjustHeightForNavigationBar();
      if (isFullScreen) {
        resetHeightWhenFull();
      } else if (extendsStatusAndNavi) {
        realScreenHeight += statusBarHeight;
      }
      if (("lenovo".equals(DeviceUtil.getInstance().brand)
          || "nokia".equals(DeviceUtil.getInstance().brand)) && isTallScreen
          || "sharp".equals(DeviceUtil.getInstance().brand)) {
        int height = realScreenHeight;
        Context context = activity;
        int navigationBarHeight = 0;
        if (context != null) {
          Resources resources = context.getResources();
          int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
          if (identifier > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(identifier);
          }
        }
        realScreenHeight = height - navigationBarHeight;
      }
      if (DeviceUtil.isVivo() && hasNotch) {
        realScreenHeight += statusBarHeight;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * By operator precedence the test is ((not brand A and not brand B) or no notch) and (not brand
   * C or not tall). When it holds, the status bar is removed only for a notch the ad may not use,
   * for example 2400 - 90 = 2310. When it fails (brand A or B with a notch, or brand C on a tall
   * screen), it is removed unconditionally.
   */
  public final void resetHeightWhenFull() {
    try {
      if ((!DeviceUtil.isHuawei() && !"lenovo".equals(DeviceUtil.getInstance().brand) || !hasNotch)
          && (!"nokia".equals(DeviceUtil.getInstance().brand) || !isTallScreen)) {
        if (!showInNotch && hasNotch) {
          realScreenHeight -= statusBarHeight;
          AppUtils.logDev("[splash]  [resetHeightWhenFull] realScreenHeight = " + realScreenHeight);
        }
      } else {
        realScreenHeight -= statusBarHeight;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Reads the render budget from timeout config 6, falling back to 6000 ms when the config is
   * missing or not positive. Both fields take the value, so handler case 2 counts down from it.
   */
  public final void initRenderTimeout() {
    try {
      int expressRenderMode = 6;
      final PrecacheConfig.TimeoutModel model = MercuryConfigUtil.getTimeoutConfig(6);
      int sec = (model != null && model.renderTimeout > 0) ? model.renderTimeout : 6000;
      AppUtils.logDev("【MercuryConfigUtil】 getRenderTimeout result =  " + sec);
      if (sec > 0) {
        renderTimeoutMs = sec;
        renderCountdownMs = sec;
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Main render step. It fails on a material check error, on a missing splashContainer (316) or on
   * a missing adapter view (321). The render mode is computed before the image and video renderers
   * read it. The method then starts the 100 ms task, attaches adViewContainer at the visible
   * height and installs the skip control; rendering is set last, and any throw fails with 316.
   */
  public final void renderAdView() {
    try {
      ADError materialError = AdController2.checkShowError(this, adModel, 1);
      if (materialError != null) {
        renderFailed(materialError);
        return;
      }
      if (splashContainer == null) {
        renderFailed(new ADError(316, "广告承载容器为空"));
        return;
      }
      adapterView = ViewHelper.createAdapterView(this);
      if (adapterView == null) {
        renderFailed(new ADError(321, "自构图布局为空"));
        return;
      }
      adViewContainer = (RelativeLayout) adapterView.findViewById(R.id.rl_adapter_parent);
      materialContainer = (RelativeLayout) adapterView.findViewById(R.id.rel_adapter_material_container);
      initRenderInfo();

      calRenderMode(getMaterialShowGap());
      renderImage();
      renderVideo();

      try {
        if (titleTimer == null) {
          titleTimer = new Timer();
        }
        titleRefreshTask = new SplashTimeoutTask(this);
        // Runs every 100 ms from 100 ms on, until onMaterialExposed or destroy cancels it.
        titleTimer.schedule(titleRefreshTask, 100L, 100L);
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }

      LayoutHelper.removeFromParent(adViewContainer);
      // The height is getRealShowHeight, so the logo area at the bottom stays uncovered.
      splashContainer.addView(adViewContainer, ViewGroup.LayoutParams.MATCH_PARENT, getRealShowHeight());

      final TextView skipView = getSkipView();
      if (skipView != null) {
        if (!customSkipViewUsed) {
          skipView.setText(String.format(skipTextFormat, Integer.valueOf(countdownSec)));
        }
        skipView.bringToFront();
        // Skipping sends onSkip once and nulls renderListener, reports skip tracking, then closes
        // the ad. skipClicked keeps closeAd from also sending onCountDown.
        skipClickListener = new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            AppUtils.logDebug("[splash] Skip onClick ");
            skipClicked = true;
            if (renderListener != null) {
              AppUtils.logDebug("[splash] renderListener.onSkip() ");
              renderListener.onSkip();
              renderListener = null;
            }
            if (reporter != null) {
              NativeAdModel model = adModel;
              ReportInfo reportInfo = getReportInfo();
              try {
                AppUtils.logInfoTagged("[AdController] 点击跳过上报");
                TrackReporter.report(reportInfo, "skiptk", model.skipTrackUrls);
              } catch (Throwable throwable) {
                throwable.printStackTrace();
              }
            }
            closeAd();
          }
        };
        skipView.setOnClickListener(skipClickListener);
      }
      // Only the built-in label is placed here: 88 dp wide at the top right, 35 dp from the top
      // and 15 dp from the right. A custom view stays where the host put it.
      if (!customSkipViewUsed) {
        LayoutHelper.removeFromParent(skipView);
        RelativeLayout.LayoutParams skipParams;
        try {
          skipParams = new RelativeLayout.LayoutParams(BYDisplay.dp2px(88), ViewGroup.LayoutParams.WRAP_CONTENT);
          skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
          skipParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
          int margin = BYDisplay.dp2px(15);
          skipParams.setMargins(margin, BYDisplay.dp2px(35), margin, margin);
        } catch (Throwable throwable) {
          throwable.printStackTrace();
          skipParams = null;
        }
        splashContainer.addView(skipView, skipParams);
      }
      rendering = true;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      renderFailed(new ADError(316, "try catch Throwable:" + CommonUtil.getThrowableText(throwable)));
    }
  }

  /**
   * Fills the bottom card with the description at 17 dp. It is called only from
   * resizeMaterialLayout when card content fits.
   */
  public final void renderDescView() {
    try {
      AppUtils.logDev("[splash] renderDescCtx，start  ");
      bottomDescContainer = (LinearLayout) adapterView.findViewById(R.id.ll_adapter_bottom_ctx);
      detailView = (TextView) adapterView.findViewById(R.id.tv_adapter_detail);
      detailView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0F);
      detailView.setText(currentAd.desc);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Finds the real video pixel size once per ad. It prefers the pre-cache proxy, then the video
   * cache proxy, and passes the proxy URL only when it differs from the original, else an empty
   * string. VideoSizeTask runs in the thread pool; its callback stores the size, recomputes the
   * mode and resizes the player on the main thread.
   */
  public final synchronized void fetchVideoSize() {
    try {
      if (videoSizeFetched) {
        AppUtils.logDev(logTag + "finalGetVideoSize repeat, skip");
        return;
      }
      AppUtils.logDev(logTag + "finalGetVideoSize start");
      String videoUrl = adModel.videoUrl;
      f pre = PreCacheHelper.getPreCacheProxy(getContext());
      f post = PreCacheHelper.getVideoCacheProxy(getContext());
      f finalProxy = null;
      if (pre.isCached(videoUrl)) {
        AppUtils.logInfoTagged(logTag + " finalGetVideoSize preCached");
        finalProxy = pre;
      } else if (post.isCached(videoUrl)) {
        AppUtils.logInfoTagged(logTag + " finalGetVideoSize  onVideoCached");
        finalProxy = post;
      }
      String fullUrl = "";
      if (finalProxy != null) {
        fullUrl = finalProxy.getProxyUrl(videoUrl);
        if (BYStringUtil.isNotEmpty(fullUrl) && BYStringUtil.isEqual(fullUrl, videoUrl)) {
          fullUrl = "";
        }
      }
      ExpressLayoutUtil.SizeCallback callBack = new ExpressLayoutUtil.SizeCallback() {
        @Override
        public final void onSizeResolved(int videoPxW, int videoPxH) {
          try {
            AppUtils.logDev(logTag + "finalGetVideoSize receivedPx");
            if (adModel != null) {
              adModel.materialPxWidth = videoPxW;
              adModel.materialPxHeight = videoPxH;
              calRenderMode(getMaterialShowGap());
              AppUtils.logDev(logTag + " 需要重新进行播放器resize");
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
      };
      BYThreadPoolUtil.execute(new VideoSizeTask(fullUrl, videoUrl, callBack));
      videoSizeFetched = true;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Sizes the material from renderMode. Mode 2 keeps full width: 1080 px at rate 0.9 gives 1200 px
   * high, leaving 800 of 2000 for header and bottom cards of 400 each. Mode 3 keeps full height
   * and scales the width. Mode 5 makes a square of 45% of the width (486 px of 1080), with 15 dp
   * padding, a top margin of 30% of the height (600 of 2000) and 914 px below it. Other modes fill
   * the area and hide the cards.
   */
  public final void resizeMaterialLayout() {
    try {
      AppUtils.logDev("[splash]  resizeMaterialLayout , start");
      final int screenH = getRealShowHeight();
      int showW = getRealShowWidth();
      int resizeW = getRealShowWidth();
      int resizeH = getRealShowHeight();
      int margin = 0;
      int gravity = RelativeLayout.CENTER_IN_PARENT;
      int padding = 0;
      int remain = 0;
      boolean sixElement = false;
      boolean cardContent = false;
      try {
        if (adModel != null) {
          float materialRate = (float) adModel.materialPxWidth / adModel.materialPxHeight;
          switch (currentAd.renderMode) {
            case 2: {
              resizeH = (int) (resizeW / materialRate);
              remain = screenH - resizeH;
              // Cards appear only when at least 40 dp remain below and above the scaled material
              // together.
              if (remain >= BYDisplay.dp2px(40)) {
                cardContent = true;
              }
              break;
            }
            case 3: {
              resizeW = (int) (resizeH * materialRate);
              break;
            }
            case 5: {
              resizeW = resizeW * 45 / 100;
              remain = screenH - resizeW;
              margin = (int) (screenH * 0.3F);
              padding = BYDisplay.dp2px(15);
              try {
                final View view = adapterView.findViewById(R.id.ll_adapter_bottom_star);
                if (view != null) {
                  view.setVisibility(View.VISIBLE);
                }
              } catch (Throwable throwable) {
                throwable.printStackTrace();
              }
              gravity = RelativeLayout.CENTER_HORIZONTAL;
              sixElement = true;
              cardContent = true;
              resizeH = resizeW;
              break;
            }
            default:
              break;
          }
        }
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
      AppUtils.logDev("[splash]  resizeMaterialLayout ,resizeW = " + resizeW + "， resizeH = " + resizeH);

      // 最终拿到resize的W，H，设置到实际
      View actView = imageView;
      // Clickable and six-element layouts resize the material container around the image instead
      // of the image itself.
      if (LayoutHelper.isClickableAd(currentAd) || sixElement) {
        actView = materialContainer;
      }
      try {
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(actView.getLayoutParams());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(marginParams);
        params.width = resizeW;
        params.height = resizeH;
        params.setMargins(0, margin, 0, 0);
        params.addRule(gravity);
        actView.setLayoutParams(params);
        actView.setPadding(padding, padding, padding, padding);
        // The inner image is the square less padding on both sides: 486 - 2 × 45 = 396 px at
        // density 3.
        if (sixElement) {
          try {
            actView.setBackgroundResource(R.drawable.mery_rectangle_small_c);
            int incPadding = padding * 2;
            SplashViewUtil.setSizeWithRule(imageView, resizeW - incPadding, resizeH - incPadding,
                RelativeLayout.CENTER_IN_PARENT);
          } catch (Throwable throwable) {
            throwable.printStackTrace();
          }
        }
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
      if (cardContent) {
        renderTitle();
        renderDescView();
        final View headCtx = headContainer;
        if (headCtx != null) {
          headCtx.setVisibility(View.VISIBLE);
          int headOffset = remain / 2;
          int headWidth;
          // With six elements, the header spans the full width and takes the whole top margin.
          // Otherwise it matches the material width and takes half the remainder.
          if (sixElement) {
            headWidth = showW;
            headOffset = margin;
          } else {
            headWidth = resizeW;
          }
          SplashViewUtil.setViewSize(headContainer, headWidth, headOffset);
        }
        final View bottomCtx = bottomDescContainer;
        if (bottomCtx != null) {
          int bottomHeight = remain / 2;
          // With six elements, the bottom takes all height below the square. Otherwise the bottom
          // card narrows to the material width and takes the other half.
          if (sixElement) {
            bottomHeight = screenH - margin - resizeH;
          } else {
            showW = resizeW;
          }
          bottomCtx.setVisibility(View.VISIBLE);
          SplashViewUtil.setViewSize(bottomDescContainer, showW, bottomHeight);
        }
      } else {
        final View bottomCtx = bottomDescContainer;
        if (bottomCtx != null) {
          bottomCtx.setVisibility(View.GONE);
        }
        final View headCtx = headContainer;
        if (headCtx != null) {
          headCtx.setVisibility(View.GONE);
        }
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @SuppressWarnings("unchecked")
  public final void renderTitle() {
    try {
      AppUtils.logDev("[splash] renderTitleCtx，start  ");
      headContainer = (LinearLayout) adapterView.findViewById(R.id.ll_adapter_head_ctx);
      titleView = (TextView) adapterView.findViewById(R.id.tv_adapter_title);
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
      titleView.setText(currentAd.title);
      try {
        logoImage = (RoundConorImageView) adapterView.findViewById(R.id.iv_adapter_logo);
        final boolean validLogo = !BYStringUtil.isEmpty(adModel.logo) && logoImage != null;
        if (validLogo) {
          if (logoImage != null) {
            try {
              ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(
                  logoImage.getLayoutParams());
              LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(marginParams);
              params.width = BYDisplay.dp2px(36);
              params.height = BYDisplay.dp2px(36);
              params.setMargins(0, 0, BYDisplay.dp2px(15), 0);
              logoImage.setLayoutParams(params);
            } catch (Throwable throwable) {
              throwable.printStackTrace();
            }
          }
          titleView.setPadding(0, 0, 0, BYDisplay.dp2px(4));
          final ImageRequest builder = AdManager.with(getContext()).load(adModel.logo);
          builder.listener = (ImageLoadListener<Object>) (ImageLoadListener) new ImageLoadListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable resource) {
              if (logoImage != null) {
                logoImage.setVisibility(View.VISIBLE);
              }
              // Returning false leaves the request to put the drawable into logoImage.
              return false;
            }

            @Override
            public final void onLoadFailed(@Nullable LoadError e) {
              if (logoImage != null) {
                logoImage.setVisibility(View.GONE);
              }
            }
          };
          builder.into(logoImage);
        } else {
          if (logoImage != null) {
            logoImage.setVisibility(View.GONE);
          }
        }
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Image path (creativeType 1). A missing first image fails with 301, and the image loads from
   * the cached path when one exists. On success it reports exposure, fills an unknown size from
   * the drawable, recomputes the mode, resizes, draws the background and runs onMaterialExposed. A
   * load failure fails with 301.
   */
  public final void renderImage() {
    try {
      if (currentAd == null || currentAd.creativeType != 1) {
        AppUtils.logDebug("[splash]  renderImg skip, unfit type");
        return;
      }
      ArrayList<String> images = currentAd.images;
      if (images == null || images.size() == 0 || currentAd.images.get(0) == null) {
        AppUtils.logErrorRaw("[splash] 广告图片内容不存在");
        renderFailed(new ADError(301, "img ad is mull"));
        return;
      }
      AppUtils.logDebug(logTag + "renderImg start");
      imageView = (RoundConorImageView) adapterView.findViewById(R.id.iv_adapter_img);
      imageView.setConorRadius(0);

      DrawableLoadHandler handler = new DrawableLoadHandler() {
        @Override
        public final void showDrawable(final Drawable resource) {
          logRenderCost(SplashAd.this);
          if (reporter != null) {
            reporter.reportSplashExposure(SplashAd.this, currentAd, adListener, renderListener);
          }
          try {
            final int actWidthPx = resource.getIntrinsicWidth();
            final int actHeightPx = resource.getIntrinsicHeight();
            // Sizes from the server win; the drawable's intrinsic size fills only values that are
            // zero or negative.
            if (actWidthPx > 0 && currentAd != null && currentAd.materialPxWidth <= 0) {
              AppUtils.logDev("[splash] resourceLoaded , update adMaterialPxWidth : " + actWidthPx);
              currentAd.materialPxWidth = actWidthPx;
            }
            if (actHeightPx > 0 && currentAd != null && currentAd.materialPxHeight <= 0) {
              AppUtils.logDev("[splash] resourceLoaded , update adMaterialPxHeight : " + actHeightPx);
              currentAd.materialPxHeight = actHeightPx;
            }
            calRenderMode(getMaterialShowGap());
            resizeMaterialLayout();
            renderAdapterBg(PreCacheHelper.resolveMaterialPath(getContext(),
                new MaterialInfo(currentAd.images.get(0), renderer)));
          } catch (Throwable throwable) {
            throwable.printStackTrace();
          }
          onMaterialExposed(SplashAd.this);
        }

        @Override
        public final void onLoadFailed(@Nullable LoadError error) {
          try {
            String errorMsg = error == null ? "" : error.getMessage();
            notifyRenderFail(SplashAd.this, new ADError(301, "glide err , detail :" + errorMsg));
          } catch (Throwable throwable) {
            throwable.printStackTrace();
          }
        }
      };
      final String materialUrl = PreCacheHelper.resolveMaterialPath(getContext(), new MaterialInfo(
          currentAd.images.get(0), renderer));
      final ImageRequest builder = AdManager.with(getContext()).load(materialUrl);
      builder.listener = handler;
      builder.into(imageView);
      // Called now and again after the load. If the mode is not 2, 3 or 5 yet, renderAdapterBg
      // returns without setting bgRendered, so the call after loading can still draw the
      // background.
      renderAdapterBg(materialUrl);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  // 自构图渲染模式下的可展示高度
  public final int getRealShowHeight() {
    // Starts from the smaller of the screen height and realScreenHeight, lets a laid-out
    // container's height replace it, then subtracts logoHeight when a logo view exists. Example: a
    // 2200 px container with a 200 px logo gives 2000.
    int realH = screenHeight;
    try {
      realH = BYDisplay.getScreenHPx();
      realH = (realScreenHeight > realH) ? realH : realScreenHeight;

      if (adContainer != null) {
        int realHeight = adContainer.getHeight();
        if (realHeight > 0) {
          realH = realHeight;
        }
      }

      if (logoLayoutView != null && logoHeight > 0) {
        AppUtils.logDev("[splash] [getRealShowPxH] resize realH , 存在logo配置，可展示高度需减去logo区域高度（px） ："
            + logoHeight);
        realH -= logoHeight;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    AppUtils.logDev("[splash] getRealShowPxH , realShowH = " + realH);
    return realH;
  }

  /**
   * The container's laid-out width when positive, else the screen width.
   */
  public final int getRealShowWidth() {
    int realW = screenWidth;
    try {
      realW = BYDisplay.getScreenWPx();
      if (adContainer != null) {
        int realWidth = adContainer.getWidth();
        if (realWidth > 0) {
          realW = realWidth;
        }
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    AppUtils.logDev("[splash] getRealShowPxW , realShowW = " + realW);
    return realW;
  }

  /**
   * Relative aspect gap: (show ratio - material ratio) / material ratio. For a 1080×2000 area
   * (0.54), material 1080×1920 (0.5625) gives -0.04, 1080×1200 (0.9) gives -0.4, and 900×2400
   * (0.375) gives 0.44. It returns -99 when either material dimension is unknown.
   */
  public final float getMaterialShowGap() {
    float realShowGap = 0.0f;
    try {
      if (adModel != null && adModel.materialPxWidth > 0 && adModel.materialPxHeight > 0) {
        float materialShowRate = (float) adModel.materialPxWidth / adModel.materialPxHeight;
        float realShowRate = (float) getRealShowWidth() / getRealShowHeight();
        realShowGap = (realShowRate - materialShowRate) / materialShowRate;
        AppUtils.logDev("[splash]  [getMaterialShowGap] result:" + realShowGap + "， materialWH = "
            + materialShowRate + "， realShowPXWH = " + realShowRate);
        return realShowGap;
      }
      realShowGap = -99.0f;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    return realShowGap;
  }

  // 根据素材与展示区域的宽高比差值计算渲染模式
  public final void calRenderMode(float gap) {
    try {
      int renderMode;
      if (DownloadInfoViews.hasDownloadModel(adModel)) {
        renderMode = 5;
      } else if (gap == -99.0f) {
        renderMode = -1;
      } else if (gap > 0.2f) {
        renderMode = 3;
      } else if (gap < -0.2f) {
        renderMode = 2;
      } else {
        renderMode = 1;
      }
      adModel.renderMode = renderMode;
      AppUtils.logDev("[splash]  calRenderMode : " + renderMode);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Returns the host view when one is set, else a default label created once. It also sets
   * customSkipViewUsed, so callers call it before reading that flag.
   */
  public final TextView getSkipView() {
    try {
      AppUtils.logDev("[splash] getSkipView");
      if (customSkipView != null) {
        customSkipViewUsed = true;
        skipView = customSkipView;
      } else {
        customSkipViewUsed = false;
        if (skipView == null) {
          AppUtils.logDev("[splash] getDefaultSkipView");
          skipView = SplashViewUtil.createDefaultSkipView(getContext());
        }
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
    return skipView;
  }

  /**
   * The timer is nulled because a cancelled Timer cannot schedule again; renderAdView makes a new
   * one.
   */
  public final void cancelTitleTimer() {
    try {
      if (titleTimer != null) {
        titleTimer.cancel();
        titleTimer.purge();
        titleTimer = null;
      }
      if (titleRefreshTask != null) {
        titleRefreshTask.cancel();
        titleRefreshTask = null;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Adds the inflated host logo layout bottom-aligned, at logoHeight or wrap content. It is
   * INVISIBLE rather than GONE when the global switch hides it, so it still takes space, and
   * getRealShowHeight subtracts logoHeight to leave it uncovered.
   */
  public final void addLogoView() {
    try {
      if (logoLayoutRes != 0) {
        if (logoLayoutView == null) {
          logoLayoutView = ViewHelper.createInflater(this).inflate(logoLayoutRes, null);
        }
        int realLogoH = logoHeight > 0 ? logoHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        RelativeLayout.LayoutParams childParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, realLogoH);
        childParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int logoViewVisibility = AdCacheManager.getInstance().showLogo ?
            View.VISIBLE : View.INVISIBLE;
        logoLayoutView.setVisibility(logoViewVisibility);
        LayoutHelper.removeFromParent(logoLayoutView);
        splashContainer.addView(logoLayoutView, childParams);
        AppUtils.logDev("[splash] [addLogoView] , logoHeight = " + realLogoH);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Draws a swipe hint: a 166 dp bar centered at the bottom and an 80 dp hand moving along it. It
   * is skipped without a model, for action 3, or when swiping is not valid. By default the bar
   * sits 190 dp and the hand 130 dp above the bottom, with the hand's left edge 14 dp left of
   * center.
   */
  public final void addSwipeHint() {
    try {
      if (adModel == null) {
        return;
      }
      if (adModel.action == 3) {
        return;
      }
      if (!adModel.isSwipeValid()) {
        return;
      }

      final Context ctx = getContext();
      ImageView handView = new ImageView(ctx);
      AdManager.with(ctx).loadResource(R.drawable.mery_swipe_hand_new).into(handView);
      int handWidth = BYDisplay.dp2px(80);
      final RelativeLayout.LayoutParams handParams = new RelativeLayout.LayoutParams(
          handWidth, handWidth);
      handParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

      ImageView bigBar = new ImageView(ctx);
      AdManager.getRetriever(ctx).get(ctx).loadResource(R.drawable.mery_swipe_bar).into(bigBar);
      int barWidth = BYDisplay.dp2px(166);
      final RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(
          barWidth, barWidth);
      barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      barParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

      int baseBottom = BYDisplay.dp2px(100);
      int bottomMargin = BYDisplay.dp2px(90) + baseBottom;
      int barBottom = BYDisplay.dp2px(30) + baseBottom;
      int leftMargin = BYDisplay.getScreenWPx() / 2 - BYDisplay.dp2px(14);
      int rightMargin = BYDisplay.dp2px(0);
      Property<View, Float> property = View.TRANSLATION_Y;
      float moveLength = BYDisplay.dp2px(130);
      // Side offset for horizontal swipes: half the width, minus half the bar, minus the hand,
      // plus 20 dp. On a 1080 px screen at density 3 that is 540 - 249 - 240 + 60 = 111 px.
      int handShift = BYDisplay.getScreenWPx() / 2 - barWidth / 2 - handWidth + BYDisplay.dp2px(20);
      int handAlignRule = RelativeLayout.ALIGN_PARENT_LEFT;
      // Up moves -130 dp. Down raises the hand to 300 dp and turns the bar over. Left and right
      // switch to horizontal motion, put the bar at 155 dp and the hand at 174 dp, rotate the bar
      // and anchor the hand to one side by handShift. Other direction values keep the default
      // layout with a +130 dp move.
      switch (adModel.swipeDirection) {
        case 1:// 向上滑动
          moveLength = -moveLength;
          break;
        case 2:// 向下滑动
          barBottom += BYDisplay.dp2px(170);
          bigBar.setRotation(180.0F);
          break;
        case 3:// 向左滑动
          property = View.TRANSLATION_X;
          bottomMargin = baseBottom + BYDisplay.dp2px(55);
          barBottom = bottomMargin + BYDisplay.dp2px(19);
          moveLength = -moveLength;
          bigBar.setRotation(270.0F);
          handAlignRule = RelativeLayout.ALIGN_PARENT_RIGHT;
          rightMargin = handShift;
          break;
        case 4:// 向右滑动
          property = View.TRANSLATION_X;
          handView.setRotationY(180.0F);
          bottomMargin = baseBottom + BYDisplay.dp2px(55);
          barBottom = bottomMargin + BYDisplay.dp2px(19);
          bigBar.setRotation(90.0F);
          leftMargin = handShift;
          break;
        default:
          break;
      }
      handParams.addRule(handAlignRule);
      handParams.setMargins(leftMargin, 0, rightMargin, barBottom);
      barParams.setMargins(0, 0, 0, bottomMargin);
      AppUtils.logDev(logTag + "addSwipeView, moveLength = " + moveLength +
          ",  swipeDirection = " + adModel.swipeDirection + "，leftM = " + leftMargin + "，rightM = " + rightMargin);
      // 执行手的动画
      ObjectAnimator animator = ObjectAnimator.ofFloat(handView, property,
          0.0F, 1.0F * moveLength / 6.0F, 2.0F * moveLength / 6.0F, 3.0F * moveLength / 6.0F,
          4.0F * moveLength / 6.0F, 5.0F * moveLength / 6.0F, moveLength, 0.0F);
      // The hand steps evenly through six sixths of the distance, then jumps back to 0, over 1700
      // ms at linear speed, restarting forever.
      animator.setDuration(1700L);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setRepeatMode(ValueAnimator.RESTART);
      animator.setInterpolator(new LinearInterpolator());
      animator.start();
      // The bar goes in first so the hand is drawn over it.
      adViewContainer.addView(bigBar, barParams);
      adViewContainer.addView(handView, handParams);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * 在父容器底部添加交互引导区域
   */
  public final void addGuideView(RelativeLayout rl_container) {
    // Skipped without a model or for action 3. The default texts depend on swipe validity, the
    // action and the deeplink, but a server interactionText replaces them. Touches go through the
    // shared click path as click area 1 with fromAction 2.
    try {
      if (adModel == null) {
        return;
      }
      if (adModel.action == 3) {
        return;
      }

      LinearLayout linearLayout = new LinearLayout(getContext());
      linearLayout.setGravity(Gravity.CENTER);
      linearLayout.setOrientation(LinearLayout.VERTICAL);
      int padding = BYDisplay.dp2px(12);
      int paddingV = BYDisplay.dp2px(8);
      linearLayout.setPadding(padding, paddingV, padding, paddingV);
      // Pill background: black at alpha 88 of 255 with a 2 px white stroke and a large corner
      // radius for rounded ends.
      GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(Color.BLACK);
      drawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.mery_white));
      drawable.setCornerRadius(900.0F);
      drawable.setAlpha(88);
      linearLayout.setBackground(drawable);

      // 上面的白色文字
      TextView upTextView = new TextView(getContext());
      upTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
      upTextView.setTextColor(Color.WHITE);
      String upText = "点击按钮";
      if (adModel != null) {
        if (adModel.isSwipeValid()) {
          upText = "滑一滑或点击按钮";
        } else if (adModel.isSwipeInteraction) {
          String swipeText = AdActionUtil.getActionText(currentAd);
          if (BYStringUtil.isNotEmpty(swipeText)) {
            upText = swipeText + "或点击按钮";
          }
        }
      }
      upTextView.setText(upText);

      // 下面的更小的文字
      TextView downTextView = new TextView(getContext());
      downTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
      downTextView.setTextColor(Color.WHITE);
      String downText = "跳转至详情页";
      if (adModel != null) {
        if (!TextUtils.isEmpty(adModel.deeplink)) {
          if (adModel.action == 2) {
            downText = "跳转至三方应用或下载";
          } else if (adModel.action == 4) {
            downText = "跳转至三方应用或小程序";
          } else {
            downText = "跳转至三方应用或详情页";
          }
        } else {
          if (adModel.action == 2) {
            downText = "下载应用";
          } else if (adModel.action == 4) {
            downText = "跳转至小程序或详情页";
          }
        }
      }
      downTextView.setText(downText);
      final String serverInteractionText = adModel.interactionText;
      boolean onlyUpText = false;
      if (BYStringUtil.isNotEmpty(serverInteractionText)) {
        // 按换行拆分为上下两部分
        String[] parts = serverInteractionText.split("\\r?\\n", 2);
        String firstPart = parts.length > 0 ? parts[0] : "";
        String secondPart = parts.length > 1 ? parts[1] : "";
        AppUtils.logDebug(logTag + "serverInteractionText第一部分: " + firstPart);
        AppUtils.logDebug(logTag + "serverInteractionText第二部分: " + secondPart);
        if (BYStringUtil.isEmpty(secondPart)) {
          onlyUpText = true;
        } else {
          downTextView.setText(secondPart);
        }
        upTextView.setText(firstPart);
      }
      LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      linearLayout.addView(upTextView, childParams);

      if (!onlyUpText) {
        LinearLayout.LayoutParams childParams2 = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        childParams2.setMargins(0, BYDisplay.dp2px(6), 0, 0);
        linearLayout.addView(downTextView, childParams2);
      }
      linearLayout.setClickable(true);
      linearLayout.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
          if (reporter != null) {
            HashMap<String, Integer> map = adMap;
            if (map != null) {
              map.put("fromAction", 2);
              adMap.put("mercury_click_area_key", 1);
            }
            reporter.processTouchEvent(adMap, event, adModel, v, new BYBaseCallBack() {
              @Override
              public void call() {
                handleAdClick(SplashAd.this);
              }
            });
          }
          // Returning false lets the touch reach the view's own click handling.
          return false;
        }
      });
      RelativeLayout.LayoutParams guideParams = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      guideParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      guideParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      int outSidePadding = BYDisplay.dp2px(35);
      guideParams.setMargins(outSidePadding, 0, outSidePadding, BYDisplay.dp2px(80));
      linearLayout.setMinimumHeight(BYDisplay.dp2px(58));
      rl_container.addView(linearLayout, guideParams);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Video path (creativeType 2). It fails with 301 without a URL and draws a first-frame
   * background when the mode allows. It then starts the player with exposure, completion and
   * progress callbacks and resizes. The countdown follows playback instead of the one-second
   * timer.
   */
  public final void renderVideo() {
    try {
      if (currentAd == null || currentAd.creativeType != 2) {
        AppUtils.logDebug("[splash]  renderVideo skip, unfit type");
        return;
      }
      if (BYStringUtil.isEmpty(adModel.videoUrl)) {
        AppUtils.logErrorRaw("[splash] 广告视频链接不存在");
        renderFailed(new ADError(301, "video ad is mull"));
        return;
      }

      if (currentAd.renderMode != -1) {
        renderVideoFirstFrame();
      }

      videoPlayer = (MyVideoPlayer) adapterView.findViewById(R.id.adapter_video);
      final MyVideoPlayer player = videoPlayer;
      AdLifecycleListener listener = new AdLifecycleListener() {
        @Override
        public final void onAdLoaded() {
          // Reports the end of the countdown once and closes unless a landing-page jump is
          // pending, in the same way as handler case 1.
          final AdController2 reporter = SplashAd.this.reporter;
          if (reporter != null) {
            NativeAdModel model = currentAd;
            ReportInfo reportInfo = getReportInfo();
            try {
              if (!reporter.countdownEndReported) {
                AppUtils.logInfoTagged("[AdController] 发起倒计时结束上报");
                TrackReporter.report(reportInfo, "tendtk", model.endTrackUrls);
                reporter.countdownEndReported = true;
              }
            } catch (Throwable throwable) {
              throwable.printStackTrace();
            }
          }
          if (jumping) {
            AppUtils.logInfoTagged("[splash] 落地页跳转中，广告暂时无法关闭");
          } else {
            closeAd();
          }
        }

        @Override
        public final void start() {
          try {
            logRenderCost(SplashAd.this);
            if (reporter != null) {
              reporter.reportSplashExposure(SplashAd.this, adModel, adListener, renderListener);
            }
            onMaterialExposed(SplashAd.this);
          } catch (Throwable throwable) {
            throwable.printStackTrace();
          }
        }

        @Override
        public final void onCountdown(long time) {}

        @Override
        public final void onAdExposed() {}

        @Override
        public final void onAdSkipped() {}

        @Override
        public final void onAdFinished() {}

        @Override
        public final void onAdClicked() {}

        @Override
        public final void onAdDismissed() {}

        @Override
        public final void onAdError(ADError error) {
          notifyRenderFail(SplashAd.this, error);
        }
      };
      player.init(getContext());
      videoPlayer.setVideoProgressListener(new RangeCallback() {
        @Override
        public final void onRange(long position, long duration) {
          final long left = duration - position;
          // Remaining seconds rounded with a 480 ms offset: 3019 ms left shows 3, while 3020 shows
          // 4 because 3.5 rounds up. onADTick fires at most once per 500 ms bucket: 4999 and 4500
          // share bucket 9, and 4499 starts bucket 8.
          float floatSec = (480L + left) / 1000.0F;
          try {
            long actSec = Math.round(floatSec);
            AppUtils.logDev("[splash] 剩余时间 == " + actSec + "真实剩余时间 == " + left);
            countdownSec = (int) actSec;
            final TextView skipView = getSkipView();
            if (actSec >= 0L && !customSkipViewUsed && skipView != null) {
              skipView.setText(String.format(skipTextFormat, Long.valueOf(actSec)));
            }
            final SplashADListener adListener = SplashAd.this.adListener;
            if (adListener != null) {
              long tickIndex = left / 500L;
              if (tickIndex >= 0L && tickIndex != SplashAd.this.tickIndex) {
                SplashAd.this.tickIndex = tickIndex;
                adListener.onADTick(left < 0L ? 0L : left);
              }
            }
          } catch (Throwable throwable) {
            throwable.printStackTrace();
          }
        }
      });
      videoPlayer.startVideo(reporter, this, adModel, listener, adTouchListener);
      AppUtils.logDev(logTag + "renderVideo start");
      resizeVideoView();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Sizes the container, then sets the player's display type from the mode: 0 or 1 fill, 2 or 3
   * use type 0, and mode 5 sets none but still resizes. An unknown mode (-1) starts fetchVideoSize
   * instead, whose callback recomputes the mode and calls this method again.
   */
  public final void resizeVideoView() {
    try {
      int realShowWidth = getRealShowWidth();
      int realShowHeight = getRealShowHeight();
      LayoutHelper.setLayoutSize(adViewContainer, realShowWidth, realShowHeight);
      final int renderMode = currentAd.renderMode;
      boolean resized = false;
      if (renderMode != -1) {
        if (renderMode == 0 || renderMode == 1) {
          AppUtils.logDev(logTag + " 视频充满父布局展示");
          Jzvd.setVideoImageDisplayType(1);
        } else if (renderMode == 2) {
          AppUtils.logDev(logTag + "视频自构图-竖向resize");
          Jzvd.setVideoImageDisplayType(0);
        } else if (renderMode == 3) {
          AppUtils.logDev(logTag + "视频自构图-横向resize");
          Jzvd.setVideoImageDisplayType(0);
        }
        resized = true;
      } else {
        AppUtils.logDev(logTag + " 视频渲染模式-未知");
        fetchVideoSize();
      }
      if (resized) {
        resizeMaterialLayout();
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @SuppressWarnings("unchecked")
  public final void renderVideoFirstFrame() {
    try {
      final int renderMode = currentAd.renderMode;
      if (renderMode != 3 && renderMode != 2) {
        AppUtils.logInfoTagged(logTag + "skip renderVideoFirstFrame，expressRenderMode unfit");
        return;
      }
      AppUtils.logInfoTagged(logTag + "start renderVideoFirstFrame , firstVideoFrameImgLoading = "
          + firstFrameLoading);
      if (firstFrameLoading) {
        AppUtils.logDev(logTag + "skip renderVideoFirstFrame  ,cause firstVideoFrameImgLoading ");
        return;
      }
      bgImageView = (RoundConorImageView) adapterView.findViewById(R.id.iv_adapter_bg);
      if (bgImageView == null) {
        AppUtils.logInfoTagged("skip renderVideoFirstFrame, adapterPicBG null");
        return;
      }
      adapterView.findViewById(R.id.iv_adapter_trans_bg);
      bgImageView.setConorRadius(0);
      String firstFrameUrl = adModel.videoImage;
      final long startTime = System.currentTimeMillis();
      boolean imageLoadLocal = false;
      if (BYStringUtil.isNotEmpty(firstFrameUrl)) {
        getContext();
        String imgCacheFile = PreCacheHelper.getGlideCachedFilePath(firstFrameUrl);
        if (BYStringUtil.isNotEmpty(imgCacheFile)) {
          AppUtils.logDev(logTag + "renderVideoFirstFrame，thumbUrl glideCacheFile = " + imgCacheFile);
          firstFrameUrl = imgCacheFile;
          imageLoadLocal = true;
        }
      }
      String videoPlayUrl = PreCacheHelper.resolveVideoLocalUrl(getContext(), adModel.videoUrl);
      if (BYStringUtil.isEmpty(videoPlayUrl)) {
        AppUtils.logInfoTagged("skip renderVideoFirstFrame, videoUrl empty");
        return;
      }
      boolean videoLoadLocal = false;
      // A resolved URL that differs from the original means a local cached copy exists.
      if (BYStringUtil.isNotEqual(videoPlayUrl, adModel.videoUrl)) {
        AppUtils.logDev(logTag + "renderVideoFirstFrame , 本地缓存");
        videoLoadLocal = true;
      }

      final Context mayActCtx = getContext();
      AppUtils.logDev(logTag + " getRealContext = " + mayActCtx.toString());
      if ((!imageLoadLocal && videoLoadLocal) || !BYStringUtil.isNotEmpty(firstFrameUrl)) {
        BYThreadPoolUtil.execute(new FrameDecodeTask(this, videoPlayUrl, videoLoadLocal, startTime));
        firstFrameLoading = true;
        return;
      }
      AppUtils.logDev(logTag + "renderVideoFirstFrame --ThumbMode-- ,hasLocalThumb = "
          + imageLoadLocal + " ,isVideoLocal = " + videoLoadLocal);
      final ImageRequest builder = AdManager.getRetriever(mayActCtx).get(mayActCtx).load(firstFrameUrl);
      builder.apply(ImageTransformUtil.bitmapTransform(ViewHelper.getBgTransformation(currentAd)));
      builder.listener = (ImageLoadListener<Object>) (ImageLoadListener) new ImageLoadListener<Drawable>() {
        @Override
        public final boolean onResourceReady(Drawable resource) {
          final long cost = System.currentTimeMillis() - startTime;
          AppUtils.logDev(logTag + "renderVideoFirstFrame --ThumbMode-- ,onResourceReady , cost = " + cost);
          firstFrameLoading = true;
          return false;
        }

        @Override
        public final void onLoadFailed(@Nullable LoadError e) {
          // Clearing the flag on failure lets a later call try again.
          firstFrameLoading = false;
        }
      };
      builder.into(bgImageView);
      firstFrameLoading = true;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Draws the background around the material for modes 2, 3 and 5, at most once per ad. A call in
   * another mode returns before bgRendered is set, so a later call can still draw it.
   */
  public final synchronized void renderAdapterBg(String videoFilePath) {
    try {
      AppUtils.logDev("[splash] renderAdapterBG，start  ");
      final int renderMode = currentAd.renderMode;
      boolean adapterRenderMode = renderMode == 3 || renderMode == 2 || renderMode == 5;
      if (!adapterRenderMode) {
        AppUtils.logDev("[splash] renderAdapterBG， not adapterRenderMode  ，skip  ");
        return;
      }
      if (bgRendered) {
        AppUtils.logDev("[splash] renderAdapterBG， repeat call，skip  ");
        return;
      }
      bgImageView = (RoundConorImageView) adapterView.findViewById(R.id.iv_adapter_bg);
      adapterView.findViewById(R.id.iv_adapter_trans_bg);
      bgImageView.setConorRadius(0);
      getContext();
      ExpressLayoutUtil.loadAdapterBg(videoFilePath, bgImageView, currentAd, new ShowViewCallBack(this));
      bgRendered = true;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Installs the shared reportCallback unless one exists already; it clears jumping and removes
   * itself. With skipJumpCounting at its default true, or with jumpDisabled set globally, the
   * method stops there. Otherwise it sets jumping and posts message 3 every 50 ms from 1 ms on,
   * reusing an existing timer.
   */
  public final void startJumpCounting() {
    try {
      if (AdCacheManager.getInstance().reportCallback == null) {
        AdCacheManager.getInstance().reportCallback = new BYBaseCallBack() {
          @Override
          public void call() {
            AppUtils.logDev("[splash] jumpFinishCall ");
            jumping = false;
            AdCacheManager.getInstance().reportCallback = null;
          }
        };
      }
      if (skipJumpCounting || AdCacheManager.getInstance().jumpDisabled) {
        AppUtils.logDev("[splash] forceClose ,no need startJumpCounting");
        return;
      }
      jumping = true;
      jumpStartTime = System.currentTimeMillis();
      if (jumpTimer == null) {
        jumpTimer = new Timer();
      }
      jumpTimerTask = new TimerTask() {
        @Override
        public final void run() {
          try {
            Message message = new Message();
            message.what = 3;
            handler.sendMessage(message);
          } catch (Throwable throwable) {
            throwable.printStackTrace();
          }
        }
      };
      jumpTimer.schedule(jumpTimerTask, 1L, 50L);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Nulled after cancel because a cancelled Timer cannot schedule again; startJumpCounting creates
   * a new one.
   */
  public final void stopJumpCounting() {
    try {
      if (jumpTimer != null) {
        jumpTimer.cancel();
        jumpTimer.purge();
        jumpTimer = null;
      }
      if (jumpTimerTask != null) {
        jumpTimerTask.cancel();
        jumpTimerTask = null;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Frees the player, the action helper and the activity lifecycle callbacks. It is reached from
   * the detach listener and from destroy under force-skip; the player field is nulled so a second
   * run does not release it again.
   */
  public final void releaseResources() {
    try {
      if (videoPlayer != null) {
        videoPlayer.release();
        videoPlayer = null;
      }
      if (contextHelper != null) {
        contextHelper.release();
      }
      Application application = LayoutHelper.getApplication(activity);
      if (application != null) {
        application.unregisterActivityLifecycleCallbacks(listener);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * Drops every view reference, so the ad no longer holds the host's views after destroy.
   */
  public final void clearViews() {
    try {
      adContainer = null;
      logoImage = null;
      bgImageView = null;
      imageView = null;
      adapterView = null;
      materialContainer = null;
      titleView = null;
      detailView = null;
      headContainer = null;
      bottomDescContainer = null;
      sixElementContainer = null;
      customSkipView = null;
      skipView = null;
      logoLayoutView = null;
      foregroundContainer = null;
      adViewContainer = null;
      splashContainer = null;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * The closed flag makes repeat calls return. adListener receives onADDismissed before destroy
   * clears it. The render listener receives onCountDown only when the skip control did not start
   * the close, since that path already sent onSkip.
   */
  public final void closeAd() {
    if (closed) {
      return;
    }
    AppUtils.logInfoTagged("[splash] closeAd");
    if (adListener != null) {
      adListener.onADDismissed();
    }
    if (renderListener != null && !skipClicked) {
      AppUtils.logDebug("[splash] renderListener.onCountDown() ");
      renderListener.onCountDown();
      renderListener = null;
    }
    destroy();
    closed = true;
  }
}
