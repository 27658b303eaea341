/*
 * Glide model loader that turns a CacheableUrl into an InputStream fetcher. The factory owns one
 * ModelCache and hands it to every loader it builds, so equal URLs requested through any of them
 * resolve to the first cached instance. Each load looks the model up, stores it when absent, and
 * wraps the chosen URL in an HttpUrlFetcher whose timeout comes from the TIMEOUT option.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.OooOO0;
import com.bumptech.glide.load.model.OooOOO0;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements OooOO0<CacheableUrl, InputStream> {
    /**
     * Built from 2500 and the Glide key string; its value in the load options becomes the fetcher
     * timeout.
     */
    public static final Option<Integer> TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    @Nullable
    public final ModelCache<CacheableUrl, CacheableUrl> modelCache;

    public static final class Factory implements ModelLoaderFactory<CacheableUrl, InputStream> {
        public final ModelCache<CacheableUrl, CacheableUrl> cache = new ModelCache<>();

        @Override
        @NonNull
        public final OooOO0<CacheableUrl, InputStream> build(@NonNull OooOOO0 multiModelLoaderFactory) {
            return new HttpGlideUrlLoader(cache);
        }
    }

    public HttpGlideUrlLoader(@Nullable ModelCache<CacheableUrl, CacheableUrl> cache) {
        this.modelCache = cache;
    }

    @Override // com.bumptech.glide.load.model.OooOO0
    public final OooOO0.OooO00o<InputStream> 肌緭(@NonNull CacheableUrl model, int width, int height, @NonNull Options2 options) {
        ModelCache<CacheableUrl, CacheableUrl> modelCache = this.modelCache;
        CacheableUrl cacheableUrl = model;
        if (modelCache != null) {
            // The pooled key is borrowed only for the lookup and returned right after, so put
            // creates a fresh key because the pooled one may be reused.
            ModelCache.Key<CacheableUrl> create = ModelCache.Key.create(model);
            CacheableUrl cacheableUrl2 = (CacheableUrl) modelCache.lruCache.get(create);
            // Return the lookup key to the shared pool.
            ArrayDeque queue = ModelCache.Key.KEY_QUEUE;
            synchronized (queue) {
                queue.offer(create);
            }
            // On a miss the model itself becomes the cached instance; on a hit the cached equal
            // URL replaces it.
            if (cacheableUrl2 == null) {
                modelCache.lruCache.put(ModelCache.Key.create(model), model);
            } else {
                cacheableUrl = cacheableUrl2;
            }
        }
        return new OooOO0.OooO00o<>(cacheableUrl, new HttpUrlFetcher(cacheableUrl, options.get(TIMEOUT).intValue()));
    }

    @Override // com.bumptech.glide.load.model.OooOO0
    public final boolean 刻槒唱镧詴(@NonNull CacheableUrl model) {
        // Every CacheableUrl is accepted.
        return true;
    }
}
