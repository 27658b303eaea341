/*
 * Receives cache progress for one URL from AdPreloader's media proxy and, when it reaches 100
 * percent, marks the preloader done, reports code 3 and logs the time since startTimeMillis. It
 * then passes itself and the URL to cache.镐藻, the same pair CacheResultCallback uses on failure.
 */
package app.ui;

import com.bravevan.itf.BYAbsCallBack;

import java.io.File;

public final class CacheProgressListener implements MediaAdCallback {
    public final AdPreloader preloader;
    public final long startTimeMillis;

    /**
     * 素材缓存进度回调
     */
    @Override
    public final void onCacheAvailable(File file, String url, int percentsAvailable) {
        AdPreloader preloader = this.preloader;
        try {
            // Every report, partial ones included, sets caching.
            preloader.caching = true;
            // Only exactly 100 counts as finished; lower values just keep caching true.
            if (percentsAvailable == 100) {
                preloader.cacheDone = true;
                preloader.caching = false;

                BYAbsCallBack<Integer> cb = preloader.callback;
                if (cb != null) {
                    cb.invoke(3);
                }

                AdController2.updateRecordType(preloader.material, 3);

                String localPath = preloader.cache.肌緭(url);
                long cost = System.currentTimeMillis() - this.startTimeMillis;

                StringBuilder sb = new StringBuilder("资源 ").append(url).append(" 素材缓存完成，耗时：").append(cost).append("ms， 本地地址：").append(localPath);
                AppUtils.logDev(sb.toString());

                AppUtils.logInfoTagged("[MaterialCacheManger ][startCacheMaterial] 素材缓存完成");
                preloader.cache.镐藻(this, url);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public CacheProgressListener(AdPreloader preloader, long startTimeMillis) {
        this.preloader = preloader;
        this.startTimeMillis = startTimeMillis;
    }
}
