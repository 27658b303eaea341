/*
 * Tries to serve a load from the disk cache, walking the source keys in order and looking each one
 * up as a cached file. For a hit, it tries the model loaders registered for File until one builds
 * load data with a decode path and starts fetching. Fetch results come back through onDataReady or
 * onLoadFailed and are passed to the callback tagged as disk-cache data. isCancelled is the step
 * method: sourceIndex, index, modelLoaders and cacheFile persist between calls, so each call
 * resumes where the last one stopped, and cancel stops whichever fetcher is current.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public final class DiskCacheGenerator implements Cancelable2, DataFetcher2.DataCallback<Object> {
    public final Cancelable2.FetcherCallback callback;
    public File cacheFile;
    public DigestUpdatable currentKey;
    public final DecodeHelper<?> helper;
    public final List<DigestUpdatable> keys;
    public volatile com.bumptech.glide.load.model.ModelLoader.LoadData<?> loadData;
    public List<com.bumptech.glide.load.model.ModelLoader<File, ?>> modelLoaders;
    /**
     * Starts at -1 so that the first increment in isCancelled reaches key 0.
     */
    public int sourceIndex = -1;
    /**
     * Position in modelLoaders of the next loader to try; it is reset to 0 whenever a new cached
     * file is found.
     */
    public int index;

    public DiskCacheGenerator(List<DigestUpdatable> list, DecodeHelper<?> decodeHelper, Cancelable2.FetcherCallback fetcherCallback) {
        this.keys = list;
        this.helper = decodeHelper;
        this.callback = fetcherCallback;
    }

    @Override
    public final void cancel() {
        // Reading the volatile field once means the null check and the cancel call act on the same
        // object, even if loadData is reassigned meanwhile.
        com.bumptech.glide.load.model.ModelLoader.LoadData<?> current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final boolean isCancelled() {
        // Each pass either tries the remaining loaders of the current file or advances to the next
        // key, so the loop ends only when a fetch starts, the loaders run out, or the keys run
        // out.
        while (true) {
            List<com.bumptech.glide.load.model.ModelLoader<File, ?>> list = this.modelLoaders;
            if (list != null && this.index < list.size()) {
                // Cleared first so that a failed attempt leaves no load data from an earlier
                // loader behind.
                this.loadData = null;
                boolean z = false;
                // Try the loaders for the cached file until one can be started.
                while (!z && this.index < this.modelLoaders.size()) {
                    List<com.bumptech.glide.load.model.ModelLoader<File, ?>> list2 = this.modelLoaders;
                    int i = this.index;
                    this.index = i + 1;
                    com.bumptech.glide.load.model.ModelLoader<File, ?> modelLoader = list2.get(i);
                    File file = this.cacheFile;
                    DecodeHelper<?> decodeHelper = this.helper;
                    this.loadData = modelLoader.buildLoadData(file, decodeHelper.width, decodeHelper.height, decodeHelper.options);
                    if (this.loadData != null) {
                        DecodeHelper<?> decodeHelper2 = this.helper;
                        // A fetch starts only when the registry has a load path for the fetcher's
                        // data class; otherwise the next loader is tried.
                        if (decodeHelper2.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                            // Passing this as the callback routes the fetch result to onDataReady
                            // or onLoadFailed below.
                            this.loadData.fetcher.loadData(this.helper.registry, this);
                            z = true;
                        }
                    }
                }
                // If every loader for this file was tried without a start, this returns false with
                // index at the end of the list, so a later call moves on to the next key.
                return z;
            }
            int i2 = this.sourceIndex + 1;
            this.sourceIndex = i2;
            // With two keys, sourceIndex takes the values 0 and 1, and the third advance to 2
            // returns false.
            if (i2 >= this.keys.size()) {
                return false;
            }
            DigestUpdatable digestUpdatable = this.keys.get(this.sourceIndex);
            DecodeHelper<?> decodeHelper3 = this.helper;
            DataCacheKey dataCacheKey = new DataCacheKey(digestUpdatable, decodeHelper3.priority);
            File file2 = ((DecodeOptions.DiskCacheProvider) decodeHelper3.diskCacheStrategy).getDiskCache().get(dataCacheKey);
            this.cacheFile = file2;
            // On a miss, the old loader list is already used up or null, so the loop simply
            // advances to the next key.
            if (file2 != null) {
                this.currentKey = digestUpdatable;
                this.modelLoaders = this.helper.glide.modelRegistry.getModelLoaders(file2);
                this.index = 0;
            }
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        // The current key is passed as both the source key and the attempted key, with the source
        // given as the disk cache.
        this.callback.onDataFetcherReady(this.currentKey, obj, this.loadData.fetcher, DataSource3.DATA_DISK_CACHE, this.currentKey);
    }

    @Override
    public final void onLoadFailed(@NonNull Exception exc) {
        // Failures report the same key and fetcher, so the callback can tell which cached file
        // failed.
        this.callback.onDataFetcherFailed(this.currentKey, exc, this.loadData.fetcher, DataSource3.DATA_DISK_CACHE);
    }
}
