/*
 * Finds where an ad material or video should be loaded from, preferring local copies. Three cache
 * proxies are each built on first use in a subdirectory of the external cache directory. They are
 * kept on the AdCacheManager singleton so later calls reuse them. resolveMaterialPath and
 * resolveVideoLocalUrl check these proxies, then Glide's disk cache, and fall back to the original
 * URL. requestPreCache sends the pre-cache request unless configuration turns it off. Nearly every
 * step catches Throwable and only prints it, so failures degrade to the original URL, an empty
 * string or null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.solraren.sdk.basic.net.BYNetRequest;
import com.solraren.sdk.basic.net.BYReqModel;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.bravevan.utils.BYThreadPoolUtil;
import com.bumptech.glide.load.model.GlideUrl;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.thirdParty.videocache.f;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

public final class PreCacheHelper {

    /**
     * 获取预缓存代理
     * PreCache      广告预缓存素材
     */
    public static f getPreCacheProxy(Context context) {
        // An instance stored by an earlier call is returned without building a new one.
        f result = AdCacheManager.getInstance().preCacheProxy;
        try {
            // A null context throws here, is caught below, and the stored proxy, possibly null, is
            // returned.
            context = context.getApplicationContext();
            if (result == null) {
                f.b builder = new f.b(context);
                String cacheDir = "PreCache";
                File cacheDirFile;
                try {
                    // If getExternalCacheDir returns null, the File(File, String) constructor
                    // treats "PreCache" as a relative path rather than failing.
                    cacheDirFile = new File(context.getExternalCacheDir(), cacheDir);
                } catch (Throwable e) {
                    e.printStackTrace();
                    cacheDirFile = null;
                }
                // 缓存目录不能为空
                Objects.requireNonNull(cacheDirFile);
                builder.肌緭 = cacheDirFile;
                result = builder.肌緭();
                // Stored on the singleton so that resolveMaterialPath and resolveVideoLocalUrl
                // share the same instance.
                AdCacheManager.getInstance().preCacheProxy = result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取实时加载缓存代理
     */
    public static f getImageCacheProxy(Context context) {
        // Built the same way as the pre-cache proxy, but under "img-cache" and kept in the
        // imageCacheProxy slot.
        f result = AdCacheManager.getInstance().imageCacheProxy;
        try {
            context = context.getApplicationContext();
            if (result == null) {
                f.b builder = new f.b(context);
                String cacheDir = "img-cache";
                File cacheDirFile;
                try {
                    cacheDirFile = new File(context.getExternalCacheDir(), cacheDir);
                } catch (Throwable e) {
                    e.printStackTrace();
                    cacheDirFile = null;
                }
                // 缓存目录不能为空
                Objects.requireNonNull(cacheDirFile);
                builder.肌緭 = cacheDirFile;
                result = builder.肌緭();
                AdCacheManager.getInstance().imageCacheProxy = result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取视频缓存代理
     */
    public static f getVideoCacheProxy(Context context) {
        // Built the same way as the pre-cache proxy, but under "video-cache" and kept in the
        // videoCacheProxy slot.
        f result = AdCacheManager.getInstance().videoCacheProxy;
        try {
            context = context.getApplicationContext();
            if (result == null) {
                f.b builder = new f.b(context);
                String cacheDir = "video-cache";
                File cacheDirFile;
                try {
                    cacheDirFile = new File(context.getExternalCacheDir(), cacheDir);
                } catch (Throwable e) {
                    e.printStackTrace();
                    cacheDirFile = null;
                }
                // 缓存目录不能为空
                Objects.requireNonNull(cacheDirFile);
                builder.肌緭 = cacheDirFile;
                result = builder.肌緭();
                AdCacheManager.getInstance().videoCacheProxy = result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 请求远程素材预缓存
     * 先获取全局动态配置信息，判断是否关闭预缓存，若未关闭则发起预缓存请求
     */
    public static void requestPreCache() {
        try {
            // 判断是否需要预加载物料
            boolean stopPreload = !AdConfigManager.getInstance().isNeedPreLoadMaterial();
            // 读取动态配置，获取是否需要预下载
            PrecacheConfig globalConfig = MercuryConfigUtil.getGlobalConfig();
            // A present global config fully overrides the AdConfigManager default. precacheDisable
            // 1 stops the request. Any other value proceeds, even when AdConfigManager reported no
            // preload is needed.
            if (globalConfig != null) {
                AppUtils.logDev("[Cache] 读取全局动态配置");
                stopPreload = globalConfig.precacheDisable == 1;
            }
            // 判断是否需要进行预加载
            if (stopPreload) {
                AppUtils.logInfoTagged("[Cache] 根据设置，不加载资源预缓存请求");
                return;
            }

            // 判断媒体id 是否为空
            if (BYStringUtil.isEmpty(AdConfigManager.getInstance().getMediaId())) {
                // Reached only when preloading is allowed; an empty media id still aborts before
                // any request is built.
                AppUtils.logDebug("[Cache] 未配置媒体id，不加载资源预缓存请求");
                return;
            }

            AppUtils.logInfoTagged("[Cache] 发起预缓存请求");

            // 请求完成之后返回通知
            PreCacheCallback callback = new PreCacheCallback();
            try {
                // 请求缓存数据
                AppUtils.logDev("requestPreCacheData start ");
                BYReqModel model = new BYReqModel();
                RequestEnv.prepare();
                AppUtils.logDev("[NetworkRequestUtil] requestPreCacheData link :https://precache.example/cache");
                model.reqUrl = BackendUrl.apply("https://precache.example/cache");
                // 20000 ms gives the request a 20 second timeout.
                model.timeoutMs = 20000;
                model.reqBody = PreCacheRequestBody.build();
                // The PreCacheCallback created above is handed to the post together with the
                // model; a failure while building or posting is only printed.
                BYNetRequest.post(model, callback);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析广告素材的本地url，优先加载本地缓存资源
     * 判断是否会自动缓存。若需要，则延迟缓存当前资源，否则实时加载地址。
     *
     * @param context
     * @param mediaInfo 广告素材
     * @return 已缓存时返回缓存代理地址，可用时返回素材代理地址或glide本地缓存路径，否则返回原始素材地址
     */
    public static String resolveMaterialPath(Context context, @NonNull final MaterialInfo mediaInfo) {
        // The trim runs outside the try, so a null url throws to the caller instead of being
        // caught.
        String result = mediaInfo.url.trim();
        try {
            // 是否预加载当前资源
            boolean preLoad = mediaInfo.preload;
            // 判断当前素材是否已经被缓存
            f preCacheProxy = getPreCacheProxy(context.getApplicationContext());
            final String curUrl = result;
            // Checked in this order: pre-cache proxy, then image proxy, then the image proxy's
            // address, then Glide's disk cache. The first hit wins.
            if (preCacheProxy.睳堋弗粥辊惶(curUrl)) {
                // 当前素材资源被 素材 缓存，则使用缓存资源
                AppUtils.logInfoTagged("[Cache] 广告素材资源已提前缓存，使用预缓存的资源");
                return preCacheProxy.肌緭(curUrl);
            }

            // 判断当前素材是否已经被缓存
            final f imageCacheProxy = getImageCacheProxy(context.getApplicationContext());
            if (imageCacheProxy.睳堋弗粥辊惶(curUrl)) {
                AppUtils.logInfoTagged("[Cache] 广告素材资源已提前缓存过");
                return imageCacheProxy.肌緭(curUrl);
            }

            // 获取素材的缓存地址
            String proxyUrl = imageCacheProxy.肌緭(curUrl);
            AppUtils.logDev("[Cache] 素材代理地址：" + proxyUrl);
            // 判断缓存是否可以用，则直接使用加载时的地址
            AdPreloader mMaterialCacheManager = mediaInfo.cacheManager;
            // Requires a cache manager that is currently caching, plus a non-empty proxy address
            // that differs from the original URL. An address equal to curUrl means no local proxy
            // is in use.
            if (mMaterialCacheManager != null && mMaterialCacheManager.caching
                    && !BYStringUtil.isEmpty(proxyUrl) && !BYStringUtil.isEqual(proxyUrl, curUrl)) {
                AppUtils.logInfoTagged("[Cache] 使用素材代理地址");
                return proxyUrl;
            }

            // 尝试 glide 是否缓存了这个图片
            String glideCacheFile = getGlideCachedFilePath(curUrl);
            AppUtils.logDev("[Cache] checkOutPicCachedResource  尝试glide缓存中读取 glideCacheFile = " + glideCacheFile);
            if (BYStringUtil.isNotEmpty(glideCacheFile)) {
                AppUtils.logInfoTagged("[Cache] use glide cached filePath");
                return glideCacheFile;
            }

            // 缓存中未找到广告素材，使用原始的广告素材
            AppUtils.logMax("[Cache] 缓存中未找到该广告素材资源，使用原始广告素材");

            // 预缓存当前资源
            if (preLoad) {
                // The caller still gets the original URL now. Caching is scheduled on the main
                // looper after 10 * 1000 ms, so only later calls can find the cached copy.
                AppUtils.logInfoTagged("[Cache] 准备预缓存当前资源，" + 10 * 1000 + "s后开始");
                // 延迟10秒后再缓存当前资源
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Re-checked after the delay, because another path may have cached the
                            // URL in the meantime. If not, a listener is registered with
                            // imageCacheProxy.垡玖 for curUrl. submitCacheTask then queues the work
                            // with no result callback.
                            if (imageCacheProxy.睳堋弗粥辊惶(curUrl)) {
                                AppUtils.logInfoTagged("[Cache] 等待期间已完成预缓存");
                                return;
                            }
                            AppUtils.logInfoTagged("[Cache] 开始预缓存当前资源");
                            /* 预缓存当前资源 */
                            imageCacheProxy.垡玖(new MediaAdCallback() {
                                @Override
                                public void onCacheAvailable(File file, String url, int percent) {
                                    // Progress below 100 is ignored; at 100 the listener passes
                                    // itself and the url to imageCacheProxy.镐藻.
                                    if (percent == 100)
                                        try {
                                            AppUtils.logDev("[Cache] 资源 " + url + " 预缓存完成，本地地址：" + file.getPath());
                                            AppUtils.logInfoTagged("[Cache] 资源 预缓存完成");

                                            imageCacheProxy.镐藻(this, url);

                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                }
                            }, curUrl);
                            // 提交预缓存任务
                            submitCacheTask(imageCacheProxy, curUrl, null);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }, 10 * 1000);
            } else {
                AppUtils.logMax("[Cache] 实时加载素材，不同步缓存素材");
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The trimmed original URL is returned when no cache holds the material, or when any step
        // threw.
        return result;
    }

    /**
     * 获取 可播放 的视频资源地址
     *
     * @param videoUrl 原始的视频地址
     * @return 本地地址，若无则返回原始的视频地址
     */
    public static String resolveVideoLocalUrl(Context context, String videoUrl) {
        // Assigned on every path below: a proxied path, a Glide file path or an empty string.
        // Empty means the original URL is returned.
        String localPath;
        try {
            // 判断预缓存中是否有
            final f preCacheProxy = getPreCacheProxy(LayoutHelper.getNonNullContext(context));
            // 判断缓存中是否有
            final f cacheProxy = getVideoCacheProxy(LayoutHelper.getNonNullContext(context));
            // The pre-cache proxy is preferred over the video proxy when both report the URL.
            f videoCacheProxy = null;
            if (preCacheProxy.睳堋弗粥辊惶(videoUrl)) {
                AppUtils.logDev("[Cache]  getVideoLocalUrl  preCached");
                videoCacheProxy = preCacheProxy;
            } else if (cacheProxy.睳堋弗粥辊惶(videoUrl)) {
                AppUtils.logDev("[Cache] getVideoLocalUrl  onVideoCached");
                videoCacheProxy = cacheProxy;
            }
            try {
                // A proxy address equal to the input is treated as a failure. Otherwise only the
                // path part of the returned URI is kept as the local path.
                if (videoCacheProxy != null && !BYStringUtil.isEqual(videoUrl, videoCacheProxy.肌緭(videoUrl))) {
                    // 未代理失败
                    Uri parse = Uri.parse(videoCacheProxy.肌緭(videoUrl));
                    localPath = parse.getPath();
                } else {
                    // 未缓存或代理失败
                    AppUtils.logDev("[Cache] getVideoLocalUrl 视频地址代理失败，尝试glide缓存中读取");
                    LayoutHelper.getNonNullContext(context);
                    // Fallback for an uncached URL or a failed proxy: Glide's disk cache keyed by
                    // the same URL.
                    String glideCacheFile = getGlideCachedFilePath(videoUrl);
                    if (BYStringUtil.isNotEmpty(glideCacheFile)) {
                        AppUtils.logDev("[Cache]  glideCacheFile = " + glideCacheFile);
                        AppUtils.logInfoTagged("[Cache] use cached filePath");
                        localPath = glideCacheFile;
                    } else {
                        localPath = "";
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // An error while resolving the proxy or Glide path gives an empty path, which
                // leads to the original URL below.
                localPath = "";
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure while getting the proxies returns the input URL straight away.
            return videoUrl;
        }
        try {
            AppUtils.logDev("[Cache] getVideoLocalUrl  localPath = " + localPath);
            // 本地url地址不为空。则获取，否则使用原url
            if (BYStringUtil.isNotEmpty(localPath)) {
                // An empty local path falls through to the original URL.
                return localPath;
            }
            // 默认url
            return videoUrl;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return videoUrl;
    }


    /**
     * 获取视频某帧图片
     *
     * @param second           帧所在的时间
     * @param videoUri         视频地址
     * @param isSetDataSource  是否不带请求头设置数据源
     * @return 帧图片，失败时为 null
     */
    public static Bitmap extractFrame(final long second, String videoUri, boolean isSetDataSource) {
        Bitmap bitmap = null;
        // getFrameAtTime takes microseconds, so second is passed unscaled. For example, 1000000
        // asks for the sync frame nearest one second.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // true uses the single-argument setDataSource; false uses the URL overload with an
            // empty header map.
            if (isSetDataSource) {
                mmr.setDataSource(videoUri);
            } else {
                mmr.setDataSource(videoUri, new HashMap<String, String>());
            }
            // 帧
            bitmap = mmr.getFrameAtTime(second, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Throwable ex) {
            // Any failure leaves bitmap null, and the retriever is still released in finally.
            ex.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 获取 glide 磁盘缓存中的文件路径
     */
    public static String getGlideCachedFilePath(String curUrl) {
        String result = "";
        try {
            DigestKeyCache mDigestKeyCache = new DigestKeyCache();
            // The file name is the digest key of the URL plus ".0", the name Glide's disk LRU
            // cache gives an entry's first file.
            String fileName = mDigestKeyCache.computeDigestKey(new GlideUrl(curUrl)).concat(".0");
            String imageManagerDiskCache = "image_manager_disk_cache";
            // glide 默认磁盘缓存目录
            File cacheDir = BYUtil.getCtx().getCacheDir();
            File diskCacheDir;
            if (cacheDir != null) {
                diskCacheDir = new File(cacheDir, imageManagerDiskCache);
                // mkdirs returns false when the directory already exists, so the directory is
                // dropped only if it still is not an existing directory.
                if (!diskCacheDir.mkdirs() && (!diskCacheDir.exists() || !diskCacheDir.isDirectory())) {
                    diskCacheDir = null;
                }
            } else {
                if (Log.isLoggable("Glide", Log.ERROR)) {
                    Log.e("Glide", "default disk cache dir is null");
                }
                // With a null directory, the path built below starts with "null/", which normally
                // does not exist, so the result stays empty.
                diskCacheDir = null;
            }
            // 拼接本地 缓存文件路径
            String glideCacheFile = diskCacheDir + "/" + fileName;
            boolean hasFile = new File(glideCacheFile).exists();
            // Only an existing file is reported; otherwise the method returns an empty string.
            if (hasFile) {
                result = glideCacheFile;
            }
            AppUtils.logDev("getGlideCachedFilePath , result = " + result + " , hasFile = " + hasFile + " , filePath = " + glideCacheFile);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 提交缓存任务
     */
    public static void submitCacheTask(f cacheProxy, String url, CacheResultCallback resultCallback) {
        try {
            // The CacheTask runs on the shared thread pool; this call does not wait for it.
            BYThreadPoolUtil.execute(new CacheTask(cacheProxy, url, resultCallback));
        } catch (Throwable e) {
            e.printStackTrace();
            // If submitting fails, a non-null callback is invoked with 0 so the caller is not left
            // waiting.
            if (resultCallback != null) {
                resultCallback.invoke(0);
            }
        }
    }
}
