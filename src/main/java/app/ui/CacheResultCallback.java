/*
 * Handles the result of the cache task that AdPreloader.startCacheMaterial submits. On 0 it clears
 * caching but still sets cacheDone, so a waiting checkShow stops polling; it then reports code 13
 * and passes the listener and URL to cache.镐藻. Any other value is ignored here.
 */
package app.ui;

import com.bravevan.itf.BYAbsCallBack;

public final class CacheResultCallback implements BYAbsCallBack {
    public final AdPreloader preloader;
    public final MediaAdCallback listener;
    public final String url;

    @Override
    public final void invoke(Object o) {
        // o must be a non-null Integer; unboxing null throws.
        if ((Integer) o == 0) { // 缓存失败
            AdPreloader preloader = this.preloader;
            preloader.caching = false;
            preloader.cacheDone = true;

            BYAbsCallBack<Integer> callback = preloader.callback;
            if (callback != null) {
                callback.invoke(13);
            }
            AdController2.updateRecordType(preloader.material, 13);
            AppUtils.logInfoTagged("[MaterialCacheManger ][startCacheMaterial] 素材缓存失败");
            preloader.cache.镐藻(listener, url);
        }
    }

    public CacheResultCallback(AdPreloader manager, CacheProgressListener listener, String url) {
        this.preloader = manager;
        this.listener = listener;
        this.url = url;
    }
}
