/*
 * Preloads one ad's media into a cache before it is shown, and holds back the show callback until
 * that work ends or a timeout passes. The constructor sets timeoutMs from the slot's timeout
 * config. startCacheMaterial tries several caches in turn and, on a miss, starts a cache task
 * whose listener and result callback write cacheDone and caching back onto this object. checkShow
 * reads cacheDone and timedOut, polling on a timer when it must wait, then hands the callback to
 * the main thread. Each outcome is reported as an integer code both to callback and to
 * AdController2.updateRecordType.
 */
package app.ui;

import android.content.Context;

import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.bravevan.utils.BYThreadPoolUtil;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.solraren.sdk.basic.widget.BYScheduleTimer;
import com.melsaro.sdk.thirdParty.videocache.f;

public final class AdPreloader {
    public final AdEvent material;
    public final Context context;
    public NativeAdModel materialConfig;
    /**
     * Set by a cache hit here, by CacheProgressListener at 100 percent and by CacheResultCallback
     * on failure; checkShow stops waiting once it is true.
     */
    public boolean cacheDone;
    /**
     * Set when a checkShow wait expires, so later checkShow calls skip waiting.
     */
    public boolean timedOut;
    public boolean caching;
    public f cache;
    public BYAbsCallBack<Integer> callback;
    public final long waitPollMs;
    public long timeoutMs;
    /**
     * Index into materialConfig.images for the image branch; nothing here moves it from 0.
     */
    public int imagePos;

    public AdPreloader(AdEvent baseAdConfig, NativeAdModel nativeAdModel,
        BYAbsCallBack<Integer> callback) {
        this.context = BYUtil.getCtx();
        waitPollMs = 30L;
        cacheDone = false;
        timedOut = false;
        timeoutMs = 1500L;
        caching = false;
        imagePos = 0;
        this.material = baseAdConfig;
        this.materialConfig = nativeAdModel;
        this.callback = callback;
        // If material is null or not a BaseAd2, timeoutMs keeps its 1500 default; the
        // ClassCastException is caught below.
        try {
            AdEvent config = this.material;
            if (config == null) {
                return;
            } else {
                BaseAd2 adConfig = (BaseAd2) config;
                PrecacheConfig.TimeoutModel timeoutConfig =
                    MercuryConfigUtil.getTimeoutConfig(adConfig.adSlotType);
                int configTimeout = timeoutConfig != null ? timeoutConfig.checkShowTimeout : -1;
                // A missing config gives -1, and any non-positive value falls back: a configured
                // 800 yields 800, while 0 or -1 yields 1500.
                int timeout = configTimeout > 0 ? configTimeout : 1500;
                StringBuilder logMsg =
                    new StringBuilder().append("\u3010MercuryConfigUtil\u3011 getPreShowTimeout result =  ");
                logMsg.append(timeout);
                AppUtils.logDev(logMsg.toString());
                if (timeout > 0) {
                    timeoutMs = timeout;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Reports the first layer already holding the URL, as code 1 (pre-cache proxy), 2 (media
     * proxy) or 5 (Glide file). Otherwise it downloads directly or starts an asynchronous cache
     * task. Each hit sets cacheDone before invoking callback, so a checkShow already polling sees
     * it on its next tick.
     */
    public final void startCacheMaterial() {
        try {
            // A true result selects the video branch and false the image branch.
            boolean isVideo = LayoutHelper.isClickableAd(materialConfig);
            f preCache = PreCacheHelper.getPreCacheProxy(context);
            String originalUrl;
            if (isVideo) {
                cache = PreCacheHelper.getVideoCacheProxy(context);
                NativeAdModel config = materialConfig;
                String videoUrl = config.videoUrl;
                String videoPlaceholder = config.videoImage;
                if (BYStringUtil.isNotEmpty(videoPlaceholder)) {
                    try {
                        // The placeholder is fetched on the thread pool, and its result does not
                        // change the code this call reports.
                        BYThreadPoolUtil.execute(new MaterialDownloadTask(this, videoPlaceholder, false));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                originalUrl = videoUrl;
            } else {
                cache = PreCacheHelper.getImageCacheProxy(context);
                // Throws if images has fewer than imagePos + 1 entries; the outer catch swallows
                // it, leaving cacheDone false, so checkShow waits until its timeout.
                originalUrl = materialConfig.images.get(imagePos);
            }
            StringBuilder logMsg = new StringBuilder().append("[MaterialCacheManger ][startCacheMaterial] imagePos = ");
            logMsg.append(imagePos);
            logMsg.append(", ");
            logMsg.append("startCacheMaterial---originalUrl : ").append(originalUrl);
            AppUtils.logDev(logMsg.toString());
            boolean cached = preCache.睳堋弗粥辊惶(originalUrl);
            if (cached) {
                AppUtils.logInfoTagged(
                    "[MaterialCacheManger ][startCacheMaterial] \u9884\u7f13\u5b58\u8fc7\u5f97\u8d44\u6e90"
                );
                cacheDone = true;
                BYAbsCallBack<Integer> callbackFunction = callback;
                if (callbackFunction != null) {
                    callbackFunction.invoke(1);
                }
                AdController2.updateRecordType(material, 1);
                return;
            }

            cached = cache.睳堋弗粥辊惶(originalUrl);
            if (cached) {
                AppUtils.logInfoTagged(
                    "[MaterialCacheManger ][startCacheMaterial] \u7d20\u6750\u7f13\u5b58\u8fc7\u5f97\u8d44\u6e90"
                );
                cacheDone = true;
                BYAbsCallBack<Integer> callbackFunction = callback;
                if (callbackFunction != null) {
                    callbackFunction.invoke(2);
                }
                AdController2.updateRecordType(material, 2);
                return;
            }

            // glide 缓存接口使用
            String glideCacheFile = PreCacheHelper.getGlideCachedFilePath(originalUrl);
            StringBuilder glideLog = new StringBuilder().append("[MaterialCacheManger ][startCacheMaterial]   \u5c1d\u8bd5glide\u7f13\u5b58\u4e2d\u8bfb\u53d6 ");
            glideLog.append("glideCacheFile = ");
            glideLog.append(glideCacheFile);
            AppUtils.logDev(glideLog.toString());
            if (BYStringUtil.isNotEmpty(glideCacheFile)) {
                AppUtils.logInfoTagged(
                    "[MaterialCacheManger ][startCacheMaterial]   glide \u7f13\u5b58\u8fc7\u5f97\u8d44\u6e90"
                );
                cacheDone = true;
                BYAbsCallBack<Integer> callbackFunction = callback;
                if (callbackFunction != null) {
                    callbackFunction.invoke(5);
                }
                AdController2.updateRecordType(material, 5);
                return;
            }

            // When cache.肌緭 returns the URL unchanged, a thread-pool download replaces the cache
            // task; this path sets neither caching nor cacheDone itself.
            if (BYStringUtil.isEqual(cache.肌緭(originalUrl), originalUrl)) {
                AppUtils.logInfoTagged(
                    "[MaterialCacheManger ][startCacheMaterial] \u7d20\u6750\u4ee3\u7406\u5931\u8d25\uff0c\u5c1d\u8bd5\u76f4\u63a5\u4e0b\u8f7d"
                );
                try {
                    String imageUrl = originalUrl;
                    BYThreadPoolUtil.execute(new MaterialDownloadTask(this, imageUrl, true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            long startTime = System.currentTimeMillis();

            CacheProgressListener cacheListener = new CacheProgressListener(this, startTime);

            // The listener is attached before the task is submitted, and the same listener goes to
            // CacheResultCallback, so success and failure both end with the same cache.镐藻 call.
            cache.垡玖(cacheListener, originalUrl);

            AppUtils.logInfoTagged(
                "[MaterialCacheManger ][startCacheMaterial] \u5f00\u59cb\u7d20\u6750\u7f13\u5b58"
            );

            PreCacheHelper.submitCacheTask(cache, originalUrl,
                new CacheResultCallback(this, cacheListener, originalUrl));

            // Set only after submission; a throw earlier leaves it false.
            caching = true;
            AppUtils.logInfoTagged(
                "[MaterialCacheManger ][startCacheMaterial] \u7d20\u6750\u7f13\u5b58\u6267\u884c--end"
            );
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Example: with timeoutMs 1500 and a cache that never finishes, the timer ticks every
     * waitPollMs until one measures at least 1500 ms, then timedOut is set and the timeout path
     * runs.
     */
    public final void checkShow(BYBaseCallBack baseCallBack) {
        long startTimeMillis;

        try {
            boolean isNoDownloadAd = LayoutHelper.isClickableAd(materialConfig);

            // 是否等待素材缓存
            if (materialConfig.cacheMaterialImmediately && !cacheDone && !isNoDownloadAd && !timedOut) {
                AppUtils.logDebug("[MaterialCacheManger ][checkShow]  \u7d20\u6750\u7f13\u5b58\u4ecd\u672a\u5b8c\u6210\uff0c\u7b49\u5f85\u4e2d");
                startTimeMillis = System.currentTimeMillis();

                // Inside this callback, this is the anonymous CallbackOwner built around
                // baseCallBack, and the forwarders below receive it.
                BYScheduleTimer scheduleTimer = new BYScheduleTimer(waitPollMs, new CallbackOwner(baseCallBack) {

                    @Override
                    public final void invoke(Object o) {
                        BYScheduleTimer timer = (BYScheduleTimer) o;

                        AppUtils.logDev("[MaterialCacheManger ][checkShow]  cacheWait running");

                        // 计算耗时
                        long cost = System.currentTimeMillis() - startTimeMillis;

                        // 记录时间
                        AdEvent material = AdPreloader.this.material;
                        if (material != null) {
                            try {
                                BaseAd2 baseAd = (BaseAd2) material;
                                if (baseAd.getShowInfo() != null) {
                                    // Rewritten on each tick, so the value kept is the cost at the
                                    // tick that cancels the timer.
                                    baseAd.getShowInfo().checkShowCost = cost;
                                }
                            } catch (Throwable ignored) {
                                ignored.printStackTrace();
                            }
                        }

                        // 缓存完成
                        boolean isCacheDone = cacheDone;

                        if (isCacheDone) {
                            AppUtils.logDebug("[MaterialCacheManger ][checkShow]  \u7d20\u6750\u7f13\u5b58\u5b8c\u6210\uff0c\u51c6\u5907\u5c55\u793a");
                            try {
                                timer.cancel();
                            } catch (Throwable ignored) {
                                ignored.printStackTrace();
                            }
                            BYThreadUtil.switchMainThread(new ForwardingCallback(this));
                        } else {
                            // Below the limit the tick returns and the timer fires again; cost
                            // 1470 with timeoutMs 1500 keeps waiting.
                            if (cost < timeoutMs) {
                                return; // 等待更多时间
                            }

                            AppUtils.logDev("[MaterialCacheManger ][checkShow]  cacheWait timeout ;cost :" + cost);
                            timedOut = true;

                            try {
                                timer.cancel();
                            } catch (Throwable ignored) {
                                ignored.printStackTrace();
                            }

                            BYThreadUtil.switchMainThread(new CallbackForwarder(this));
                        }
                    }
                });

                scheduleTimer.start();
                return;
            }

            // 无需等待缓存，直接走展示逻辑
            AdEvent material = this.material;
            if (material != null) {
                try {
                    BaseAd2 baseAd = (BaseAd2) material;
                    if (baseAd.getShowInfo() != null) {
                        // -1 records that no wait happened.
                        baseAd.getShowInfo().checkShowCost = -1L;
                    }
                } catch (Throwable ignored) {
                    ignored.printStackTrace();
                }
            }

            BYThreadUtil.switchMainThread(new DelegatingCallback(baseCallBack));
        } catch (Throwable throwable) {
            // A throw is printed and not rethrown, so baseCallBack may never be reached.
            throwable.printStackTrace();
        }
    }
}
