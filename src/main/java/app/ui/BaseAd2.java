/*
 * Requests one ad for a placement, chooses between the fresh ad and a per-placement cached ad, and
 * records and reports what happens to it until destroy. The constructors resolve a context and
 * activity, build the reporter and helper, and measure the screen. After loadAd sends the request,
 * handleLoadResponse parses the reply, publishes the winner as currentAd and hands it to
 * loadCallback on the main thread; onError falls back to an unshown cached ad before reporting
 * failure. A MercuryRecordModel, created lazily by getShowInfo, collects timing, cache and render
 * outcomes, and a timer sends it unless the show or win/loss path cancels it first. The show and
 * render handlers decide which ad is written back to the cache, and they flag shown ads so their
 * cache entry is refused later.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.solraren.sdk.basic.BYBasicSDK;
import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYSecurityCore;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.core.BaseAbstractAD;
import com.melsaro.sdk.core.ServerBidListener;
import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.model.MercuryAdMaterial;
import com.melsaro.sdk.core.model.ServerSDKInf;
import com.melsaro.sdk.thirdParty.videocache.f;
import com.melsaro.sdk.util.ADError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public abstract class BaseAd2 implements ServerBidListener, BaseAbstractAD, AdEvent {

    /**
     * Placement id: the key for ArrayUtils cache reads and writes, and copied to showInfo.adID.
     */
    public final String posId;
    /**
     * Request id, a fresh UUID set in initComponents. It is used as the material reqId, as
     * reportInfo.kind and as the flagMap key when a fresh ad is shown.
     */
    public String adId;
    public SpecialInteractionManager interactionManager = null;

    /**
     * getContext prefers this over context. It may be filled in later by tryGetActivity or
     * tryRefreshActivityInfo, and destroy clears it.
     */
    public Activity activity;
    public Context context;
    public final String logTag;

    /**
     * Last cache entry found by canUseCachedAd, kept even when the cache loses. If it is non-null,
     * a cache existed at decision time, and the show and render handlers branch on that.
     */
    public CachedAd cachedAd;
    /**
     * Fresh ad from the latest response, kept even when the cached ad wins so it can be cached
     * later on show or render failure.
     */
    public NativeAdModel realAd;
    /**
     * The ad actually published: either the fresh ad or cachedAd.ad.
     */
    public NativeAdModel currentAd;
    /**
     * Read through getShowInfo, which creates it on first use.
     */
    public MercuryRecordModel showInfo;

    public BYAbsCallBack<AdLoadResult> loadCallback;

    /**
     * Milliseconds when the response was parsed. It is the age base for a fresh ad's validity and
     * the cache time stored when the fresh ad is cached.
     */
    public long loadTime = 0;
    public boolean isLoading = false;
    /**
     * Set once the bid result has arrived (onBidResult), before it is handled.
     */
    public boolean loaded = false;
    public boolean fromContext = false; //是否直接在context进行处理
    public boolean isDestroyed = false;

    public boolean isFullScreen;
    public int statusBarHeight;
    /**
     * Filled by initScreenInfo; all stay 0 when no activity could be resolved.
     */
    public int screenHeight, screenWidth, realScreenHeight;
    public int adSlotType;
    public boolean isRenderReady = false;
    public boolean isPaused = false;
    public boolean isExposed = false;
    /**
     * Set once useCacheAd publishes the cached ad. It picks the flagMap key in markAdShown and the
     * branch in onAdShowed.
     */
    public boolean useCache = false;
    public boolean isRendering = false;

    public MercuryAdMaterial adMaterial;
    public ReportInfo reportInfo = new ReportInfo();
    /**
     * At most one pending delayed report: scheduleDelayReport cancels the previous timer and task
     * before creating new ones.
     */
    public Timer reportTimer;
    public TimerTask delayReportTask;

    public ADSize adSize;
    /**
     * 1 after userCallDestroy. It is copied to showInfo.destroySource on the first destroy.
     */
    public int userDestroyState = 0;
    /**
     * Last error delivered, attached to the record by the delayed report.
     */
    public ADError error;
    public final HashMap<String, Integer> adMap = new HashMap<>();

    public com.melsaro.sdk.util.AdActionUtil contextHelper;
    /**
     * When set and isRenderReady is false, runCallback routes callbacks through it instead of
     * straight to the main thread.
     */
    public AdPreloader renderer = null;
    public AdController2 reporter;

    /**
     * initComponents runs before initScreenInfo because it creates the reporter that
     * initScreenInfo updates. In the Context constructor it may also resolve the activity that
     * initScreenInfo needs for measuring.
     */
    public BaseAd2(Activity act, String posId) {
        BYUtil.isDebug();
        logTag = "[" + getClass().getSimpleName() + "] ";
        this.posId = posId;
        activity = act;
        fromContext = false;
        initComponents();
        initScreenInfo();
    }

    public BaseAd2(Context context, String posId) {
        BYUtil.isDebug();
        logTag = "[" + getClass().getSimpleName() + "] ";
        this.context = context;
        this.posId = posId;
        fromContext = true;
        initComponents();

        initScreenInfo();
    }

    /**
     * Each stage has its own catch, so a failure building the reporter or helper still lets
     * status-bar, id and record setup run. Reporter and helper are created only when null.
     */
    public final void initComponents() {
        try {
            if (reporter == null) {
                reporter = new AdController2(getContext(), this);
            }
            if (contextHelper == null) {
                contextHelper = new com.melsaro.sdk.util.AdActionUtil(getContext());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            statusBarHeight = LayoutHelper.getStatusBarHeight(getContext());
            try {
                // adId must exist before getReportInfo copies it into kind and before getShowInfo
                // stamps it as reqID on the new record.
                adId = BYUtil.getUUID();
                getReportInfo();
            } catch (Exception ignored) {
            }
            getShowInfo();
            BYBasicSDK.reInitCtx(getContext());

            // Only the Context constructor reaches this, since the Activity constructor already
            // set activity; the activity is derived from the context.
            if (activity == null) {
                tryGetActivity(null);
            }
            LayoutHelper.registerPageLifecycle(getContext());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化屏幕宽高信息
     */
    public final void initScreenInfo() {

        try {
            AppUtils.logDev("initWithActivity start ，mActivity = " + activity);

            // Without an activity the screen fields keep their defaults of 0.
            if (activity == null) {
                AppUtils.logErrorRaw(logTag + " initWithActivity err, mActivity == null");
                return;
            }

            if (reporter != null) reporter.activity = activity;

            // A full-screen window has no status bar, so its height is treated as 0 in the sums
            // below.
            isFullScreen = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
            int statusBarHeight = isFullScreen ? 0 : this.statusBarHeight;

            Point windowSize = new Point();
            Point realScreenSize = new Point();

            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getSize(windowSize);
            AppUtils.logDev("BaseAd mid");
            display.getRealSize(realScreenSize);

            // When the navigation bar is shown, the usable height is the window height; otherwise
            // the physical display height is used. Example: window 2200, physical 2400, status bar
            // 80: with the bar shown realScreenHeight is 2120, hidden it is 2320, and screenHeight
            // is 2120 in both cases.
            realScreenHeight = LayoutHelper.isNavigationBarShown(activity) ? windowSize.y : realScreenSize.y;
            realScreenHeight = realScreenHeight - statusBarHeight;
            screenHeight = windowSize.y - statusBarHeight;
            screenWidth = windowSize.x;

            AppUtils.logDev("statusBarHeight = " + this.statusBarHeight + "    realScreenHeight = " + realScreenHeight + "  screenHeight = " + screenHeight + "  screenWidth = " + screenWidth + "  realScreenWidth = " + realScreenSize.x);
            AppUtils.logDev("initWithActivity end");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setActivity(Activity activity) {
        try {
            this.activity = activity;
            if (reporter != null) reporter.activity = activity;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Order is activity, then context, then the global SDK context. A context whose toString
     * contains the plugin-wrapper marker is swapped for the global one.
     */
    public final Context getContext() {
        boolean isPluginWrapper = false;
        if (activity != null) {
            try {
                isPluginWrapper = activity.toString().contains("com.bytedance.pangle.wrapper");
            } catch (Exception ignored) {
            }
            return isPluginWrapper ? BYUtil.getCtx() : activity;
        }
        if (context != null) {
            try {
                isPluginWrapper = context.toString().contains("com.bytedance.pangle.wrapper");
            } catch (Exception ignored) {
            }
            return isPluginWrapper ? BYUtil.getCtx() : context;
        }
        return BYUtil.getCtx();
    }

    /**
     * 处理广告接口返回的数据
     */
    public final void handleLoadResponse(String response) {
        // stateFlags is a shared byte array; the finally block writes to it on every exit,
        // including early returns and exceptions.
        byte[] stateFlags = ResponseFlags.flags;
        try {
            if (adMaterial == null) {
                adMaterial = new MercuryAdMaterial();
            }
            // reqId is set before parsing so error paths also carry this request id.
            adMaterial.reqId = adId;
            // reqCost is the time from record creation to response arrival.
            if (getShowInfo() != null && getShowInfo().initTime > 0L) {
                getShowInfo().reqCost = System.currentTimeMillis() - getShowInfo().initTime;
            }
            // An empty response goes through onError, which may still serve a cached ad.
            if (BYStringUtil.isEmpty(response)) {
                onError(new ADError(227, "广告接口返回信息为空"));
                return;
            }
            JSONObject responseJson = new JSONObject(response);
            final AdLoadResult result = NativeAdModel.parseAdList(posId, adId, responseJson);
            ArrayList<NativeAdModel> adList = result.adList;
            // Only the first ad in the list is used; a null first entry counts as no data.
            boolean hasData = adList != null && !adList.isEmpty() && adList.get(0) != null;
            loadTime = System.currentTimeMillis();
            if (hasData) {
                AppUtils.logDebug(logTag + "hasData AD_REQUEST_OK");
                NativeAdModel ad = adList.get(0);
                try {
                    AdResponseHook.onResponse();
                } catch (Throwable ignored) {
                }
                // canUseCachedAd also stores this ad as realAd. If the cache wins, the fresh ad is
                // not cached here; the show and render handlers may cache it later.
                if (canUseCachedAd(ad)) {
                    useCacheAd(ad);
                    return;
                }
                // Fresh-ad path: publish it, copy its material, call back on the main thread,
                // cache it, mark success and arm the delayed report.
                currentAd = ad;
                AdController2.updateRecordMaterial(this, ad);
                updateMaterialInfo();
                BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                    @Override
                    public void call() {
                        BYAbsCallBack<AdLoadResult> callback = loadCallback;
                        if (callback != null) {
                            callback.invoke(result);
                        }
                    }
                });
                AppUtils.logDev(logTag + "返回了实时广告，且当前未使用缓存广告，尝试将实时广告进行缓存");
                // The fresh ad is cached with loadTime as its cache time.
                ArrayUtils.saveCachedAd(posId, currentAd, adId, loadTime);
                if (getShowInfo() != null) {
                    // adSuccess is set before scheduleDelayReport, so the delay becomes 60 s while
                    // show has not been called.
                    getShowInfo().adSuccess = 1;
                }
                AdController2.saveRecordReportStatus(adList.get(0));
                scheduleDelayReport();
            } else {
                onError(result.error);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            onError(new ADError(225, "LoadAD catch err:" + CommonUtil.getThrowableText(e)));
        } finally {
            try {
                stateFlags[1] = 33;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The outcome arrives through ReqResultCallback. updateShowInfo stamps reqID and loadTime
     * after requestAd returns. A destroyed instance sends nothing.
     */
    public final void loadAd(int timeOutMs) {
        try {
            if (isDestroyed) {
                AppUtils.logErrorRaw("当前广告已经被回收，不再请求广告");
                return;
            }

            AdNetworkRequestUtil.requestAd(this, posId, adId, adSlotType, new ReqResultCallback(this));
            updateShowInfo();
        } catch (Throwable e) {
            e.printStackTrace();
            onError(new ADError(226, "LoadAD catch err:" + CommonUtil.getThrowableText(e)));
        }
    }

    /**
     * An explicit activity wins. Otherwise one is derived from context, and a null result leaves
     * the current activity unchanged.
     */
    public final void tryGetActivity(Activity act) {
        try {
            if (act != null) {
                setActivity(act);
                return;
            }
            if (context != null) {
                act = LayoutHelper.getActivity(this.context);
            }
            AppUtils.logDev(logTag + "try getActivityFromCtx result = " + act);
            if (act != null) {
                setActivity(act);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs even when an activity is already set: an activity found from the view replaces it.
     */
    public final void tryRefreshActivityInfo(View view) {
        try {
            AppUtils.logDev(logTag + "  [tryRefreshActivityInf] start");
            if (activity != null) {
                AppUtils.logDev(logTag + "keep try, even mActivity not empty");
            }
            Activity act;
            if (view != null) {
                act = LayoutHelper.getActivityFromView(view);
            } else {
                act = null;
            }
            AppUtils.logDev(logTag + "try getActivityFromView result = " + act);
            tryGetActivity(act);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void updateShowInfo() {
        try {
            if (getShowInfo() != null) {
                if (!BYStringUtil.isEmpty(adId)) {
                    getShowInfo().reqID = adId;
                }
                getShowInfo().loadTime = System.currentTimeMillis();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when a cache entry exists, has not been flagged as shown, and either there
     * is no fresh ad or the cached price is strictly higher. Example: cache 120 and fresh 100
     * gives true; 100 and 100 gives false, so the fresh ad wins ties. A cache entry without an ad
     * counts as price 0.
     */
    public final boolean canUseCachedAd(NativeAdModel realAd) {
        CachedAd cache = ArrayUtils.getCachedAd(posId);
        // The parameter shadows the field; a null argument (the error path) keeps the previous
        // realAd.
        if (realAd != null) this.realAd = realAd;

        boolean needUse = false;
        if (cache != null) {
            cachedAd = cache;
            AppUtils.logDev(logTag + "---canUseCachedAd--- 存在已缓存广告");

            //判断曝光情况
            String token = cachedAd.key;
            if (BYStringUtil.isNotEmpty(token)) {
                // flagMap is a shared singleton filled by markAdShown, so an ad shown by any
                // instance blocks reuse of its cache entry.
                BooleanHolder holder = AdCacheManager.getInstance().flagMap.get(token);
                if (holder != null && holder.flag) {
                    AppUtils.logErrorRaw(logTag + "---canUseCachedAd--- 存在已缓存广告，但已成功展示过，不可再次使用");
                    getShowInfo().cacheRefuse = 1;
                    return false;
                }
            }

            if (realAd == null) {
                AppUtils.logDev(logTag + "---canUseCachedAd--- 实时广告为空");
                needUse = true;
            } else {
                int realtimeAdPrice = realAd.getPrice();
                int cacheAdPrice = 0;
                if (cache.ad != null) {
                    cacheAdPrice = cache.ad.getPrice();
                }
                AppUtils.logDev(logTag + "---canUseCachedAd--- realtimeAdPrice: " + realtimeAdPrice + " , cacheAdPrice = " + cacheAdPrice);
                needUse = cacheAdPrice > realtimeAdPrice;
            }

        } else {
            AppUtils.logDev(logTag + "---canUseCachedAd--- 无缓存广告");
        }
        AppUtils.logDev(logTag + "---canUseCachedAd--- result = " + needUse);
        return needUse;
    }

    /**
     * cacheHitReason is 1 when there is no fresh ad (error path) and 2 when the fresh ad lost on
     * price. onAdShowed and handleRenderError read it.
     */
    public final void useCacheAd(final NativeAdModel realAd) {
        try {
            AppUtils.logDebug(logTag + "---useCacheAd--- start");
            boolean hasRealTimeAd;
            if (realAd != null) hasRealTimeAd = true;
            else hasRealTimeAd = false;
            if (cachedAd == null || cachedAd.ad == null) {
                // notifyError is called directly rather than onError, which would try the cache
                // fallback again.
                notifyError(new ADError(227, "未找到缓存广告，hasRealTimeAd ：" + hasRealTimeAd));
                return;
            }
            useCache = true;
            int code = hasRealTimeAd ? 2 : 1;
            if (getShowInfo() != null) {
                getShowInfo().adSuccess = 1;
                getShowInfo().isCachedAd = 1;
                getShowInfo().sourceReqID = cachedAd.key;
                getShowInfo().adCachedTime = cachedAd.cachedTime;
                getShowInfo().cacheHitReason = code;
                getShowInfo().cacheAdResponseTime = cachedAd.cacheTime;
            }
            // realAd is kept separately, so the losing fresh ad can still be cached after show or
            // render failure.
            this.currentAd = this.cachedAd.ad;

            AdController2.updateRecordMaterial(this, currentAd);
            updateMaterialInfo();

            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    if (loadCallback != null) {
                        // The one-element result reads currentAd when the main-thread task runs,
                        // not when it was posted.
                        AdLoadResult result = new AdLoadResult();
                        result.adList = new ArrayList<>();
                        result.adList.add(currentAd);
                        loadCallback.invoke(result);
                    }
                }
            });
            AdController2.saveRecordReportStatus(currentAd);
            scheduleDelayReport();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 延迟上报记录：广告已成功但还未调用展示时延迟60秒，否则延迟10秒
     */
    public final void scheduleDelayReport() {
        // Any earlier pending report is cancelled first. Each call starts a new Timer.
        try {
            cancelDelayReport();
            long delayTime = 10000;
            if (getShowInfo() != null && getShowInfo().adSuccess == 1 && getShowInfo().showTime == 0) {
                AppUtils.logDev("ad success,has not call show , use max delay time");
                delayTime = 60000;
            }
            reportTimer = new Timer();
            final long finalDelayTime = delayTime;
            delayReportTask = new TimerTask() {
                @Override
                public void run() {
                    boolean reported = false;
                    try {
                        // The contains check keeps the marker from being appended twice to extMsg.
                        if (!getShowInfo().extMsg.contains("bottom reportRecord"))
                            getShowInfo().extMsg += " 【bottom reportRecord】，delayTime ：" + finalDelayTime;

                        AdController2.setErrorInfo(getShowInfo(), error);
                        AppUtils.logDev(logTag + "[delayReportRecord] bottom check reportRecord ");
                        AdNetworkRequestUtil.reportRecordSimple(getShowInfo());
                        reported = true;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // cancelDelayReport resets hasBottomReport to false, so the flag is set after
                    // it, and only if sending did not throw.
                    cancelDelayReport();
                    if (reported) {
                        getShowInfo().hasBottomReport = true;
                    }
                }
            };
            AppUtils.logDev("delayReportRecord start ,delay time:" + finalDelayTime);
            reportTimer.schedule(delayReportTask, finalDelayTime);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the timer, the task and hasBottomReport. It is called when show starts, on win/loss
     * reporting, after the delayed report runs, and from updateCacheState.
     */
    public final void cancelDelayReport() {
        try {
            AppUtils.logDev("shutDownDelayReport");
            if (reportTimer != null) {
                reportTimer.cancel();
                reportTimer.purge();
            }
            reportTimer = null;
            if (delayReportTask != null) {
                delayReportTask.cancel();
            }
            delayReportTask = null;
            getShowInfo().hasBottomReport = false;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void notifyError(final ADError error) {
        try {
            // A null error becomes a default 224 error. Storing it in the field lets the delayed
            // report and the main-thread callback see the same value.
            this.error = error == null ? ADError.parseErr(224, "未知异常，查看logcat输出了解更多") : error;
            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    // Reads the field when the task runs, so a later notifyError before then
                    // changes what onAdError receives.
                    onAdError(BaseAd2.this.error);
                }
            });
            // handleAdError runs on the caller's thread, possibly before onAdError.
            AdController2.handleAdError(this, null, this.error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onError(ADError error) {
        try {
            // Falls back to an unshown cached ad with no fresh ad to compare against. The
            // swallowed error text is kept in extMsg for the record.
            if (canUseCachedAd(null)) {
                String errInfo = error != null ? error.toString() : "no Err";
                getShowInfo().extMsg = "extErrInf:" + errInfo;
                useCacheAd(null);
                return;
            }
            notifyError(error);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Flags the ad as shown so canUseCachedAd refuses it later. The key is the cache entry's key
     * when the cached ad was shown, otherwise this request's adId.
     */
    private void markAdShown() {
        try {
            isExposed = true;
            BooleanHolder flag = new BooleanHolder();
            flag.flag = true;
            if (useCache) {
                if (cachedAd != null) {
                    String token = cachedAd.key;
                    if (BYStringUtil.isNotEmpty(token)) {
                        AdCacheManager.getInstance().flagMap.put(token, flag);
                    }
                }
            } else {
                AdCacheManager.getInstance().flagMap.put(adId, flag);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the reporter with the current ad and false as the last argument.
     */
    public final void showAd2(RelativeLayout layout) {
        if (reporter != null)
            reporter.addAdResourceText(layout, this.currentAd, false);
    }

    /**
     * Values returned by getAdValidType, which also returns 0 when there is no ad and -1 if the
     * check throws.
     */
    private final static int CAN_SHOW = 1;
    private final static int OVER_DUE = 2;
    private final static int REAL_CAN_SHOW = 3;
    private final static int OVER_DUE_REAL = 4;
    private final static int BE_SHOWED = 5;

    public final int getAdValidType() {
        int type = -1;
        try {
            // A reported exposure is checked first and overrides any age check.
            if (reporter != null && reporter.isExposureSuccess) {
                type = BE_SHOWED;
                AppUtils.logDev(logTag + " getAdValidType ，广告已展示过，无效");
            } else if (currentAd != null) {
                long costSec;
                boolean isCache;
                boolean isOverdue;
                int validTime = currentAd.validTime;
                // The current ad counts as the cached one when its impId matches the cache entry's
                // ad.
                if (cachedAd != null && cachedAd.ad != null && BYStringUtil.isEqual(currentAd.impId, cachedAd.ad.impId)) {
                    isCache = true;
                    costSec = (System.currentTimeMillis() - cachedAd.cacheTime) / 1000;
                    // A cached ad is overdue once its age exceeds validTime, even when validTime
                    // is 0.
                    isOverdue = costSec > validTime;
                } else {
                    isCache = false;
                    costSec = (System.currentTimeMillis() - loadTime) / 1000;
                    // A fresh ad with validTime of 0 or less never expires. Seconds are truncated:
                    // validTime 300 and an age of 300.9 s is not overdue, while 301 s gives
                    // OVER_DUE_REAL, or OVER_DUE for a cached ad.
                    isOverdue = validTime > 0 && costSec > validTime;
                }
                AppUtils.logDev(logTag + " getAdValidType ，" + (isCache ? "缓存" : "实时") + "广告是否过期：" + isOverdue + "  ; costSec = " + costSec + ", validTime = " + validTime);
                if (isCache) {
                    type = isOverdue ? OVER_DUE : CAN_SHOW;
                } else {
                    type = isOverdue ? OVER_DUE_REAL : REAL_CAN_SHOW;
                }
            } else {
                type = 0;
                AppUtils.logDev(logTag + " getAdValidType ，无广告信息，无效 ");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppUtils.logDebug(logTag + " getAdValidType = " + type);
        return type;
    }

    public static void notifyRenderError(BaseAd2 ad) {
        ad.handleRenderError();
    }

    /**
     * Records a render scene code and may cache an ad: 50 with no cache entry; 60 when the cached
     * ad was used and its entry still exists; 71 when that entry is gone and the fresh ad lost on
     * price, in which case the fresh ad is cached; 72 otherwise; and 80 when the fresh ad was
     * used, which caches it.
     */
    private void handleRenderError() {
        try {
            isRendering = true;
            String finalScene;
            if (cachedAd == null) {
                AppUtils.logDev(logTag + "--handleRenderErr-- ," + "情况1 ：首次请求，广告A渲染失败，无需处理，因为已缓存过了");
                getShowInfo().renderScene = 50;
                return;
            }
            // isCachedAd and cacheHitReason are set only by useCacheAd.
            boolean isUseCache = getShowInfo().isCachedAd == 1;
            int reason = getShowInfo().cacheHitReason;

            if (isUseCache) {
                boolean isCacheAValid = ArrayUtils.getCachedAd(posId) != null;
                if (isCacheAValid) {
                    finalScene = "情况2 ：缓存广告A仍在有效期，但渲染失败，因为已缓存过了，无需处理";
                    AppUtils.logDev(logTag + "--handleRenderErr-- ," + finalScene);
                    getShowInfo().renderScene = 60;
                    return;
                } else {
                    if (reason == 2 && realAd != null) {
                        ArrayUtils.saveCachedAd(posId, realAd, adId, loadTime);
                        finalScene = "情况3-1 ：广告B请求成功但价格落败，缓存广告A渲染失败，且A缓存已过期，尝试缓存实时广告B";
                        AppUtils.logDev(logTag + "--handleRenderErr-- ," + finalScene);
                        getShowInfo().renderScene = 71;
                        return;
                    } else {
                        finalScene = "情况3-2 ：使用缓存，但缓存A已不可用，切不符合情况3，理论上不会走到该逻辑内，不作处理。 ";
                        AppUtils.logDev(logTag + "--handleRenderErr-- ," + finalScene);
                        getShowInfo().renderScene = 72;
                        return;
                    }
                }
            }
            finalScene = "情况4 ：实时广告B获取成功，B曝光失败，需要改为缓存B";
            AppUtils.logDev(logTag + "--handleRenderErr-- ," + finalScene);
            ArrayUtils.saveCachedAd(posId, realAd, adId, loadTime);
            getShowInfo().renderScene = 80;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overridable hook; the base runs the same handling as notifyRenderError.
     */
    public void onRenderFailed() {
        handleRenderError();
    }

    /**
     * The validity result is stored on the record. If the cached ad is overdue, the fresh ad is
     * cached to replace it. The delayed report is cancelled because the show path takes over
     * reporting.
     */
    public final void onAdShowStart() {
        try {
            int validType = getAdValidType();
            getShowInfo().validType = validType;
            if (validType == OVER_DUE) {
                AppUtils.logDev(logTag + "adShowStart， 即将展示得缓存广告A已过期，尝试将实时返回广告B进行缓存");
                ArrayUtils.saveCachedAd(posId, realAd, adId, loadTime);
            }
            cancelDelayReport();
            // Runs ShowLimitCheckTask and ShowLimitEndTask through BYUtil with 2000 ms and 60 s
            // arguments.
            BYUtil.runLimitSchedule(2000, 60 * 1000, new ShowLimitCheckTask(this), new ShowLimitEndTask(this));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * markAdShown runs first so the shown cache entry can no longer be reused. Scene codes: 10
     * with no cache entry; 20 for a cached ad with no fresh ad; 31 or 32 for a cached ad that beat
     * a fresh one, where 31 also caches the fresh ad; and 40 when the fresh ad beat an existing
     * cache entry, whose show is then reported separately.
     */
    public final void onAdShowed() {
        String posId = this.posId;
        String logTag = this.logTag;
        try {
            AppUtils.logDev(logTag + "adShowed 触发");
            markAdShown();

            ArrayUtils.reportShow(posId, this.getShowInfo());
            if (cachedAd == null) {
                AppUtils.logDev(logTag + "adShowed ,情况1（实时A命中并曝光）");
                getShowInfo().renderScene = 10;
                return;
            }
            if (useCache) {
                int hitReason = getShowInfo().cacheHitReason;
                if (hitReason == 1) {
                    AppUtils.logDev(logTag + "adShowed ,情况2 (缓存A命中一并曝光)");
                    getShowInfo().renderScene = 20;
                } else {
                    boolean hasRealAd = realAd != null;
                    AppUtils.logDev(logTag + "adShowed ,情况3 (缓存A命中二并曝光), hasRealAd = " + hasRealAd);
                    if (hasRealAd) {
                        ArrayUtils.saveCachedAd(posId, realAd, adId, loadTime);
                        getShowInfo().renderScene = 31;
                    } else {
                        getShowInfo().renderScene = 32;
                    }
                }
            } else {
                AppUtils.logDev(logTag + "adShowed ,情况4 （实时B命中并曝光）");
                ArrayUtils.reportCachedShow(posId, cachedAd);
                getShowInfo().renderScene = 40;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public abstract void onAdError(ADError error);

    /**
     * Created on first call, stamped with adId, posId and the creation time, so adId should be set
     * beforehand. An exception during creation leaves it null.
     */
    public final MercuryRecordModel getShowInfo() {
        try {
            if (showInfo == null) {
                showInfo = new MercuryRecordModel();
                showInfo.reqID = adId;
                showInfo.adID = posId;
                showInfo.initTime = System.currentTimeMillis();
                // cacheErr is flagged when the SDK's instance cache map is not empty at creation.
                if (!BYUtil.getInsCacheMap().isEmpty()) {
                    showInfo.cacheErr = 1;
                }
            }
        } catch (Exception ignored) {
        }
        return showInfo;
    }

    @Override
    public final String getADID() {
        try {
            return adId;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Recreated if null; kind is refreshed from adId on every call.
     */
    public final ReportInfo getReportInfo() {
        if (reportInfo == null) {
            reportInfo = new ReportInfo();
        }
        reportInfo.kind = adId;
        return reportInfo;
    }

    @Override
    public final ServerSDKInf getServerBidInf() {
        if (this.currentAd != null) {
            return this.currentAd.serverSdkInfo;
        }
        return null;
    }

    @Override
    public final MercuryAdMaterial getAdMaterial() {
        return this.adMaterial;
    }

    /**
     * Optional fields are overwritten only when present, so earlier image, video or button values
     * stay otherwise.
     */
    private void updateMaterialInfo() {
        try {
            if (currentAd != null) {
                adMaterial.materialId = this.currentAd.materialId;
                adMaterial.title = this.currentAd.title;
                adMaterial.advertiser = this.currentAd.bidSource;
                adMaterial.desc = this.currentAd.desc;
                adMaterial.iconUrl = this.currentAd.logo;

                if (currentAd.images != null && currentAd.images.size() > 0) {
                    adMaterial.imageUrls = currentAd.images;
                }
                if (BYStringUtil.isNotEmpty(currentAd.videoUrl)) {
                    adMaterial.videoUrl = currentAd.videoUrl;
                }
                if (BYStringUtil.isNotEmpty(currentAd.downloadButton)) {
                    adMaterial.buttonText = currentAd.downloadButton;
                }
            }
            AppUtils.logDev(logTag + "[updateMaterialInf]  materinf = " + adMaterial);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If decryption fails, onBidResult receives an empty string.
     */
    @Override
    public final void loadBiddingAd(String message) {
        String realMsg = "";
        try {
            realMsg = BYSecurityCore.getInstance().decrypt(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.logDev(logTag + " realJson = " + realMsg);
        onBidResult(realMsg);
    }

    public abstract void onBidResult(String dataString);

    /**
     * Device and request data built for this placement and request id, returned encrypted.
     */
    @Override
    public final String getSDKInfo() {
        JSONObject deviceInfoJson = DeviceInfoUtil2.buildDeviceInfo(this, posId, adId);
        String postData = deviceInfoJson.toString();

        AppUtils.logDev(logTag + " reqInf = " + postData);
        String encryptedMsg = BYSecurityCore.getInstance().encrypt(postData);
        AppUtils.logDebug(logTag + " getSDKInfo = " + encryptedMsg);
        return encryptedMsg;
    }

    /**
     * While a preloader exists and rendering is not ready, the callback goes to the preloader;
     * otherwise it is wrapped and posted to the main thread.
     */
    public final void runCallback(BYBaseCallBack callback) {
        try {
            if (renderer != null && !isRenderReady) {
                renderer.checkShow(callback);
            } else {
                BYThreadUtil.switchMainThread(new CallbackWrapper(callback));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void reportSDKClick() {
        if (currentAd != null) {
            AdController2.reportSdkEvent(getContext(), currentAd.clickTrackUrls, "s-clicktk", getReportInfo());
        }
    }

    @Override
    public final void reportSDKExposure() {
        if (currentAd != null) {
            AdController2.reportSdkEvent(getContext(), currentAd.impTrackUrls, "s-imptk", getReportInfo());
        }
    }

    @Override
    public final long getValidSecond() {
        try {
            if (isValid()) {
                boolean hitCache = cachedAd != null && cachedAd.ad != null && currentAd != null && BYStringUtil.isEqual(currentAd.impId, cachedAd.ad.impId);
                long costTime = hitCache ? (System.currentTimeMillis() - cachedAd.cacheTime) : (System.currentTimeMillis() - loadTime);
                int validSec = hitCache ? cachedAd.ad.validTime : currentAd.validTime;
                return validSec - (costTime / 1000);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public final boolean isValid() {
        boolean isValid = false;
        try {
            int validType = getAdValidType();
            isValid = validType == CAN_SHOW || validType == REAL_CAN_SHOW;
            if (!isValid) {
                getShowInfo().validType = validType;
                getShowInfo().renderScene = 90;
                getShowInfo().needForceReport = true;
                new Handler(Looper.getMainLooper()).postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                AdNetworkRequestUtil.reportRecordSimple(getShowInfo());
                            }
                        }
                        , 800
                );
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return isValid;
    }

    @Override
    public final void sendLossWin(double price) {
        try {
            AdController2.reportLossWin(currentAd, price, getReportInfo());
            getShowInfo().winPrice = price;
            getShowInfo().lossWin = 1;
            new Handler(Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            AdNetworkRequestUtil.reportRecordSimple(getShowInfo());
                        }
                    }
                    , 2000
            );

            cancelDelayReport();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call before destroy so the first destroy records the user as its source.
     */
    public final void userCallDestroy() {
        userDestroyState = 1;
    }

    @Override
    public void destroy() {
        try {
            AppUtils.logDev(this.logTag + "base ad destroy");
            updateCacheState();

            //释放资源
            this.currentAd = null;
            this.error = null;
            this.isDestroyed = true;
            activity = null;
            context = null;

            if (adMap != null) adMap.clear();
            if (reporter != null) {
                reporter.activity = null;
                reporter.context = null;
                reporter.renderRootView = null;
                reporter.renderListener = null;
            }
            if (contextHelper != null) contextHelper.祴嚚橺谋肬鬧舘();
            if (renderer != null) {
                try {
                    renderer.callback = null;
                    renderer.materialConfig = null;
                    f cache = renderer.cache;
                    if (cache != null) {
                        cache.刻槒唱镧詴();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (interactionManager != null) {
                try {
                    AppUtils.logDebug("[SpecialInteractionManger] destroy ");
                    com.melsaro.sdk.core.widget.b interactionView = interactionManager.interactionView;
                    if (interactionView != null) {
                        try {
                            interactionView.clearListener();
                            interactionView.invalidate();
                            interactionView.animator.cancel();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        interactionManager.interactionView = null;
                    }
                    interactionManager.interactionRecords.clear();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            ClickLinkMovementMethod.getInstance().listener = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final int getEcpm() {
        return LayoutHelper.getEcpm(currentAd);
    }

    /**
     * Only a positive value replaces the current ad's rotationOffset.
     */
    public final void updateReportEcpm(float tempEcpm) {
        try {
            if (this.currentAd != null && tempEcpm > 0) {
                this.currentAd.rotationOffset = tempEcpm;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The destroy time and source are stored only on the first destroy, while destroyTime is still
     * 0 or less. userDestroyState is 1 when userCallDestroy was called.
     */
    private void updateCacheState() {
        try {
            if (this.getShowInfo().destroyTime <= 0) {
                this.getShowInfo().destroyTime = System.currentTimeMillis();
                this.getShowInfo().destroySource = this.userDestroyState;
            }
            if (this.activity != null) {
                getShowInfo().destroyActivityName = activity.toString();
            }
            // The delayed report is cancelled only when rendering succeeded and the record was
            // already reported.
            if (getShowInfo().adRenderSuccess == 1 && getShowInfo().hasReported) {
                cancelDelayReport();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
