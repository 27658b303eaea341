/*
 * Walks a list of cache keys and looks each one up in the disk cache under a DataCacheKey built
 * with the helper's signature. On a hit it gets the model loaders for the cached file and starts
 * the first load whose fetcher data class has a load path, passing itself as the callback. Results
 * then go to the FetcherCallback, tagged DATA_DISK_CACHE and paired with the key that produced the
 * file. keyIndex, sourceIndex, cacheFile and loadData carry progress between calls.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.melsaro.sdk.thirdParty.glide.load.model.OooOO0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the given cache keys in the disk cache and loads the cached data through the
 * model loaders registered for the cached file.
 */
public final class DataCacheGenerator implements Cancellable, DataFetcher2.DataCallback<Object> {
    public final Cancellable.FetcherCallback callback;
    public File cacheFile;
    public final List<CacheKey2> cacheKeys;
    public final DecodeRegistry<?> helper;
    public int keyIndex;
    public volatile OooOO0.OooO00o<?> loadData;
    public ArrayList modelLoaders;
    public CacheKey2 sourceKey;
    public int sourceIndex;

    public DataCacheGenerator(List<CacheKey2> cacheKeys, DecodeRegistry<?> helper, Cancellable.FetcherCallback callback) {
        // Starts at -1 so that the first advance in isRunning selects index 0.
        keyIndex = -1;
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override // app.ui.DataFetcher2.DataCallback
    public final void onDataReady(Object data) {
        // sourceKey and loadData are the values isRunning set when it started this load.
        callback.onDataFetched(sourceKey, data, loadData.fetcher, DataSource3.DATA_DISK_CACHE, sourceKey);
    }

    @Override // app.ui.Cancellable
    public final void cancel() {
        // The volatile field is read once into a local, so the null check and the cancel act on
        // the same value.
        OooOO0.OooO00o<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override // app.ui.DataFetcher2.DataCallback
    public final void onLoadFailed(@NonNull Exception e) {
        callback.onLoadFailed(sourceKey, e, loadData.fetcher, DataSource3.DATA_DISK_CACHE);
    }

    @Override // app.ui.Cancellable
    public final boolean isRunning() {
        boolean z;
        int i;
        // Each pass either tries the remaining loaders of the current cached file or advances to
        // the next key. A later call resumes at the loader after the one last tried.
        while (true) {
            ArrayList arrayList = modelLoaders;
            if (arrayList != null) {
                if (sourceIndex < arrayList.size()) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    loadData = null;
                    boolean z2 = false;
                    while (true) {
                        // Loaders are tried in order, and sourceIndex advances past each one. If
                        // none of the rest fits, the method returns false without moving to
                        // another key.
                        if (!z2) {
                            if (sourceIndex < modelLoaders.size()) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                            if (i != 0) {
                                ArrayList arrayList2 = modelLoaders;
                                int i2 = sourceIndex;
                                sourceIndex = i2 + 1;
                                OooOO0 modelLoader = (OooOO0) arrayList2.get(i2);
                                File file = cacheFile;
                                DecodeRegistry<?> decodeRegistry = helper;
                                loadData = modelLoader.肌緭(file, decodeRegistry.width, decodeRegistry.height, decodeRegistry.engine);
                                if (loadData != null && decodeRegistry.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                                    z2 = true;
                                    loadData.fetcher.loadData(decodeRegistry.options, this);
                                }
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    return z2;
                }
            }
            keyIndex++;
            // Once every key has been tried, there is nothing left to load.
            if (keyIndex >= cacheKeys.size()) {
                return false;
            }
            CacheKey2 cacheKey = cacheKeys.get(keyIndex);
            DecodeRegistry<?> decodeRegistry2 = helper;
            DataCacheKey dataCacheKey = new DataCacheKey(cacheKey, decodeRegistry2.signature);
            File file2 = ((DiskCacheFactory.Provider) decodeRegistry2.callback).getDiskCache().get(dataCacheKey);
            cacheFile = file2;
            // On a miss, modelLoaders stays null or exhausted, so the next pass moves on to the
            // following key.
            if (file2 != null) {
                sourceKey = cacheKey;
                modelLoaders = decodeRegistry2.registry.glideContext.getModelLoaders(file2);
                sourceIndex = 0;
            }
        }
    }
}
