/*
 * Looks up previously decoded data in the resource disk cache for one decode request. isRunning
 * takes each source key in turn with each resource class that can be decoded from the model and
 * transcoded to the target, and builds a DataCacheKey2 for the pair. On a cache hit it tries the
 * model loaders for the cached file until one has a load path, then starts that fetch with this
 * object as the callback. sourceIndex, helperIndex and modelLoadIndex persist between calls, so a
 * later call resumes with the next loader or key pair. onDataReady and onLoadFailed forward to the
 * callback tagged RESOURCE_DISK_CACHE, and cancel stops the current fetch.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.melsaro.sdk.thirdParty.glide.load.model.OooOO0;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataCacheFetcherGenerator implements Cancellable, DataFetcher2.DataCallback<Object> {
    public final DecodeRegistry<?> decodeHelper;
    public final Cancellable.FetcherCallback callback;
    public int sourceIndex;
    /**
     * Starts at -1 so the first advance in isRunning lands on resource class 0.
     */
    public int helperIndex = -1;
    public CacheKey2 sourceKey;
    public ArrayList modelLoaders;
    public int modelLoadIndex;
    public File cacheFile;
    public DataCacheKey2 originalKey;
    /**
     * Volatile so cancel, which may run on another thread, reads the latest load data.
     */
    public volatile OooOO0.OooO00o<?> currentLoadData;

    public DataCacheFetcherGenerator(DecodeRegistry<?> decodeHelper, Cancellable.FetcherCallback cb) {
        this.decodeHelper = decodeHelper;
        this.callback = cb;
    }

    @Override
    public boolean isRunning() {
        // With no source keys there is nothing to look up, so no fetch starts.
        List<CacheKey2> sourceIds = this.decodeHelper.getCacheKeys();
        if (sourceIds.isEmpty()) {
            return false;
        }
        DecodeRegistry<?> helper = this.decodeHelper;
        LoadContext registry = helper.registry.glideContext;
        Class modelClass = helper.model.getClass();
        Class<?> decodeResourceClass = helper.dataClass;
        Class<?> transcodeClass = helper.transcodeClass;
        // Reuse a pooled lookup key to query the cached resource classes
        ClassRegistry classCache = registry.resourceClassCache;
        MultiClassKey lookupKey = classCache.currentKey.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new MultiClassKey(modelClass, decodeResourceClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = decodeResourceClass;
            lookupKey.third = null;
        }
        List resourceClasses;
        synchronized (classCache.classesByKey) {
            resourceClasses = classCache.classesByKey.get(lookupKey);
        }
        classCache.currentKey.set(lookupKey);
        if (resourceClasses == null) {
            // Collect every resource class that can be decoded from the model and transcoded to the target class
            ArrayList found = new ArrayList<>();
            resourceClasses = found;
            ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.factories.getDataClasses(modelClass);
            }
            for (Class dataClass : (ArrayList<Class>) dataClasses) {
                for (Class candidate : (ArrayList<Class>) registry.modelRegistry.getResourceClasses(dataClass, decodeResourceClass)) {
                    // A candidate is kept only if a converter to the transcode class exists, and
                    // each class is added once even if several data classes yield it.
                    if (!registry.converters.getConvertersFor(candidate, transcodeClass).isEmpty() && !found.contains(candidate)) {
                        found.add(candidate);
                    }
                }
            }
            ClassRegistry cacheToFill = registry.resourceClassCache;
            List unmodifiableClasses = Collections.unmodifiableList(resourceClasses);
            ArrayMap map = cacheToFill.classesByKey;
            synchronized (map) {
                // A fresh key is stored because the pooled key is overwritten on its next reuse
                // and would corrupt the map entry.
                cacheToFill.classesByKey.put(new MultiClassKey(modelClass, decodeResourceClass), unmodifiableClasses);
            }
        }
        // When no resource class qualifies and the target is File, no cache key is built at all.
        if (resourceClasses.isEmpty() && File.class.equals(this.decodeHelper.transcodeClass)) {
            return false;
        }
        while (true) {
            if (this.modelLoaders != null && this.modelLoadIndex < this.modelLoaders.size()) {
                // Cleared first so callbacks and cancel never see a loader from an earlier
                // attempt.
                this.currentLoadData = null;
                boolean started = false;
                while (!started && this.modelLoadIndex < this.modelLoaders.size()) {
                    ArrayList modelLoaders2 = this.modelLoaders;
                    int i = this.modelLoadIndex;
                    this.modelLoadIndex = i + 1;
                    this.currentLoadData = ((OooOO0) modelLoaders2.get(i)).肌緭(this.cacheFile, this.decodeHelper.width, this.decodeHelper.height, this.decodeHelper.engine);
                    // A loader counts only if it produced load data and the helper has a load path
                    // for that fetcher's data class; otherwise the next loader is tried.
                    if (this.currentLoadData != null && this.decodeHelper.getLoadPath(this.currentLoadData.fetcher.getDataClass()) != null) {
                        started = true;
                        this.currentLoadData.fetcher.loadData(this.decodeHelper.options, this);
                    }
                }
                // Returns whether a fetch was started from this file's loaders.
                return started;
            }
            // Advances through the grid of source keys and resource classes: with 2 keys and 3
            // classes the pairs go (0,0), (0,1), (0,2), (1,0) and so on, and false is returned
            // once sourceIndex reaches 2.
            this.helperIndex++;
            if (this.helperIndex >= resourceClasses.size()) {
                this.sourceIndex++;
                if (this.sourceIndex >= sourceIds.size()) {
                    return false;
                }
                this.helperIndex = 0;
            }
            CacheKey2 sourceId = sourceIds.get(this.sourceIndex);
            Class<?> resourceClass = (Class<?>) resourceClasses.get(this.helperIndex);
            ResourceTransformation transformation = this.decodeHelper.getTransformation(resourceClass);
            this.originalKey = new DataCacheKey2(this.decodeHelper.registry.arrayPool, sourceId, this.decodeHelper.signature, this.decodeHelper.width, this.decodeHelper.height, transformation, resourceClass, this.decodeHelper.engine);
            this.cacheFile = ((DiskCacheFactory.Provider) this.decodeHelper.callback).getDiskCache().get(this.originalKey);
            // On a miss the loop moves to the next pair; on a hit the key and loaders are recorded
            // so the next pass tries them from index 0.
            if (this.cacheFile != null) {
                this.sourceKey = sourceId;
                this.modelLoaders = this.decodeHelper.registry.glideContext.getModelLoaders(this.cacheFile);
                this.modelLoadIndex = 0;
            }
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Reports the source key that hit, with the full cache key as the last argument.
        this.callback.onDataFetched(this.sourceKey, data, this.currentLoadData.fetcher, DataSource3.RESOURCE_DISK_CACHE, this.originalKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        this.callback.onLoadFailed(this.originalKey, e, this.currentLoadData.fetcher, DataSource3.RESOURCE_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // Reads the volatile field once so the null check and the cancel call use the same value.
        OooOO0.OooO00o<?> local = this.currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }
}
