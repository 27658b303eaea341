package app.ui;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.melsaro.sdk.thirdParty.glide.load.model.ModelLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Walks every (source key, resource class) pair, looks each one up in the disk cache, and starts
 * the first model loader that can fetch the cached file. The fields keep the position between
 * calls.
 */
public final class DataCacheFetcherGenerator implements Cancellable, DataFetcher.DataFetcherCallback<Object> {
    public final DecodeRegistry<?> decodeHelper;
    public final Cancellable.FetcherCallback callback;
    public int sourceIndex;
    /**
     * Starts at -1 so the first increment selects class 0.
     */
    public int helperIndex = -1;
    public Key2 sourceKey;
    public ArrayList modelLoaders;
    public int modelLoadIndex;
    public File cacheFile;
    public DataCacheKey2 originalKey;
    public volatile ModelLoader.LoadData<?> currentLoadData;

    public DataCacheFetcherGenerator(DecodeRegistry<?> decodeHelper, Cancellable.FetcherCallback cb) {
        this.decodeHelper = decodeHelper;
        this.callback = cb;
    }

    /**
     * This call advances the search and returns true only when a fetcher was started. An empty
     * source list ends it at once.
     */
    @Override
    public boolean isRunning() {
        List<Key2> sourceIds = this.decodeHelper.getRegisteredResourceClasses();
        if (sourceIds.isEmpty()) {
            return false;
        }
        DecodeRegistry<?> helper = this.decodeHelper;
        ComponentRegistry registry = helper.glideContext.registry;
        Class modelClass = helper.model.getClass();
        Class<?> decodeResourceClass = helper.resourceClass;
        Class<?> transcodeClass = helper.transcodeClass;
        // Reuse a pooled lookup key to query the cached resource classes
        ResourceClassCache classCache = registry.resourceClassCache;
        // The pooled key is taken out and set back afterwards, so two callers never change the
        // same instance. If another caller holds it, a fresh key is made.
        ClassTripleKey lookupKey = classCache.keyRef.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new ClassTripleKey(modelClass, decodeResourceClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = decodeResourceClass;
            lookupKey.third = null;
        }
        List resourceClasses;
        synchronized (classCache.registeredClasses) {
            resourceClasses = classCache.registeredClasses.get(lookupKey);
        }
        classCache.keyRef.set(lookupKey);
        if (resourceClasses == null) {
            // Collect every resource class that can be decoded from the model and transcoded to the target class
            ArrayList found = new ArrayList<>();
            resourceClasses = found;
            LoaderRegistry loaderRegistry = registry.loaderRegistry;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.loaderFactory.getDataClasses(modelClass);
            }
            for (Class dataClass : (ArrayList<Class>) dataClasses) {
                for (Class candidate : (ArrayList<Class>) registry.decoderRegistry.getResourceClasses(dataClass, decodeResourceClass)) {
                    if (!registry.transcoderRegistry.getTranscodeClasses(candidate, transcodeClass).isEmpty() && !found.contains(candidate)) {
                        found.add(candidate);
                    }
                }
            }
            ResourceClassCache cacheToFill = registry.resourceClassCache;
            List unmodifiableClasses = Collections.unmodifiableList(resourceClasses);
            ArrayMap map = cacheToFill.registeredClasses;
            synchronized (map) {
                // A new key is stored because the pooled one is handed back and overwritten by
                // later lookups.
                cacheToFill.registeredClasses.put(new ClassTripleKey(modelClass, decodeResourceClass), unmodifiableClasses);
            }
        }
        // When no resource class exists and the target is File, the search ends with false.
        if (resourceClasses.isEmpty() && File.class.equals(this.decodeHelper.transcodeClass)) {
            return false;
        }
        while (true) {
            if (this.modelLoaders != null && this.modelLoadIndex < this.modelLoaders.size()) {
                // Cleared first so cancel() never reaches a fetcher from an earlier loader.
                this.currentLoadData = null;
                boolean started = false;
                while (!started && this.modelLoadIndex < this.modelLoaders.size()) {
                    ArrayList modelLoaders2 = this.modelLoaders;
                    int i = this.modelLoadIndex;
                    // The index moves before building, so a later call resumes at the next loader
                    // instead of retrying this one.
                    this.modelLoadIndex = i + 1;
                    this.currentLoadData = ((ModelLoader) modelLoaders2.get(i)).buildLoadData(this.cacheFile, this.decodeHelper.width, this.decodeHelper.height, this.decodeHelper.options);
                    // Only a loader whose data class has a load path is started. Null load data is
                    // skipped.
                    if (this.currentLoadData != null && this.decodeHelper.getLoadPath(this.currentLoadData.fetcher.getDataClass()) != null) {
                        started = true;
                        this.currentLoadData.fetcher.loadData(this.decodeHelper.priority, this);
                    }
                }
                // False here means this file's loaders ran out. The next call moves on to the next
                // pair.
                return started;
            }
            this.helperIndex++;
            // After the last resource class, move to the next source key and restart at class 0.
            // Past the last key the search is over.
            if (this.helperIndex >= resourceClasses.size()) {
                this.sourceIndex++;
                if (this.sourceIndex >= sourceIds.size()) {
                    return false;
                }
                this.helperIndex = 0;
            }
            Key2 sourceId = sourceIds.get(this.sourceIndex);
            Class<?> resourceClass = (Class<?>) resourceClasses.get(this.helperIndex);
            Transformation transformation = this.decodeHelper.getTransformation(resourceClass);
            this.originalKey = new DataCacheKey2(this.decodeHelper.glideContext.arrayPool, sourceId, this.decodeHelper.signature, this.decodeHelper.width, this.decodeHelper.height, transformation, resourceClass, this.decodeHelper.options);
            this.cacheFile = ((CacheEngine.LazyDiskCacheProvider) this.decodeHelper.diskCacheProvider).getDiskCache().get(this.originalKey);
            // On a miss the loop tries the next pair. Only a hit replaces the source key and the
            // loader list.
            if (this.cacheFile != null) {
                this.sourceKey = sourceId;
                this.modelLoaders = this.decodeHelper.glideContext.registry.getModelLoaders(this.cacheFile);
                this.modelLoadIndex = 0;
            }
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Reports the source key that hit, with the disk-cache key as the original.
        // currentLoadData is set whenever a fetcher was started.
        this.callback.onDataFetched(this.sourceKey, data, this.currentLoadData.fetcher, DataSource2.RESOURCE_DISK_CACHE, this.originalKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        this.callback.onLoadFailed(this.originalKey, e, this.currentLoadData.fetcher, DataSource2.RESOURCE_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // Read once, so a concurrent reset between the check and the call cannot dereference null.
        ModelLoader.LoadData<?> local = this.currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }
}
