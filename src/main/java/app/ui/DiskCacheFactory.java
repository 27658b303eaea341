package app.ui;

import java.io.File;

/**
 * The ad SDK's image loader's disk cache, as a load (DataCacheGenerator) reaches it.
 */
public final class DiskCacheFactory {
    /** Hands a load the disk cache (Glide's DecodeJob.DiskCacheProvider). */
    public interface Provider {
        DiskCache getDiskCache();
    }

    /** Glide's DiskCache: the cached file of a key, or null. */
    public interface DiskCache {
        File get(DigestUpdatable key);
    }
}
