/*
 * Decides, for each DataSource3 origin, whether raw source data and decoded resources are written
 * to the disk cache, and whether either cached form may be read back. Each strategy answers four
 * questions: isDataCacheable covers raw bytes, isResourceCacheable covers decoded or transformed
 * output, and decodeCachedResource and decodeCachedData allow or forbid reading each cache. The
 * public constants NONE, DATA and AUTOMATIC are stateless anonymous subclasses, so a single
 * instance of each can be shared by every load.
 */
package app.ui;

import com.bumptech.glide.load.EncodeStrategy;

public abstract class DiskCacheStrategy {
    /**
     * Caches with this strategy will save all image data.
     */
    static {
        new DiskCacheStrategy() {
            @Override
            public boolean isDataCacheable(DataSource3 dataSource) {
                return dataSource == DataSource3.REMOTE;
            }

            @Override
            public boolean isResourceCacheable(
                    boolean isFromAlternateCacheKey,
                    DataSource3 dataSource,
                    EncodeStrategy encodeStrategy) {
                return dataSource != DataSource3.RESOURCE_DISK_CACHE && dataSource != DataSource3.MEMORY_CACHE;
            }

            @Override
            public boolean decodeCachedResource() {
                return true;
            }

            @Override
            public boolean decodeCachedData() {
                return true;
            }
        };
    }

    /**
     * 不缓存任何资源
     */
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource3 dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCacheable(
                boolean isFromAlternateCacheKey,
                DataSource3 dataSource,
                EncodeStrategy encodeStrategy) {
            return false;
        }

        // Together with decodeCachedData below, this makes NONE forbid reading from either cache
        // as well as writing to it.
        @Override
        public boolean decodeCachedResource() {
            return false;
        }

        @Override
        public boolean decodeCachedData() {
            return false;
        }
    };

    /**
     *  缓存原始格式数据（如图片未经处理前的字节）
     */
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource3 dataSource) {
            // Raw bytes are stored for any origin except ones that already came from a cache, so
            // DATA_DISK_CACHE and MEMORY_CACHE loads are not written again; REMOTE or LOCAL
            // returns true.
            return dataSource != DataSource3.DATA_DISK_CACHE && dataSource != DataSource3.MEMORY_CACHE;
        }

        @Override
        public boolean isResourceCacheable(
                boolean isFromAlternateCacheKey,
                DataSource3 dataSource,
                EncodeStrategy encodeStrategy) {
            // DATA never stores decoded output and never reads it back (see decodeCachedResource).
            // Raw bytes are the only thing it reuses, through decodeCachedData returning true.
            return false;
        }

        @Override
        public boolean decodeCachedResource() {
            return false;
        }

        @Override
        public boolean decodeCachedData() {
            return true;
        }
    };

    /**
     * 只缓存解码后的格式（如变换后）
     */
    static {
        new DiskCacheStrategy() {
            @Override
            public boolean isDataCacheable(DataSource3 dataSource) {
                return false;
            }

            @Override
            public boolean isResourceCacheable(
                    boolean isFromAlternateCacheKey,
                    DataSource3 dataSource,
                    EncodeStrategy encodeStrategy) {
                return dataSource != DataSource3.RESOURCE_DISK_CACHE && dataSource != DataSource3.MEMORY_CACHE;
            }

            @Override
            public boolean decodeCachedResource() {
                return true;
            }

            @Override
            public boolean decodeCachedData() {
                return false;
            }
        };
    }

    /**
     * 按数据来源与编码策略决定是否缓存
     */
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource3 dataSource) {
            // AUTOMATIC writes raw bytes only for REMOTE loads, so data that is already on the
            // device is not copied into the data cache.
            return dataSource == DataSource3.REMOTE;
        }

        @Override
        public boolean isResourceCacheable(
                boolean isFromAlternateCacheKey,
                DataSource3 dataSource,
                EncodeStrategy encodeStrategy) {
            // A result is cached only when it is TRANSFORMED and it came either from a LOCAL
            // source or from DATA_DISK_CACHE under an alternate cache key. Examples: (false,
            // LOCAL, TRANSFORMED) gives true; (false, DATA_DISK_CACHE, TRANSFORMED) gives false;
            // (true, DATA_DISK_CACHE, TRANSFORMED) gives true; (true, LOCAL, SOURCE) gives false.
            return ((isFromAlternateCacheKey && dataSource == DataSource3.DATA_DISK_CACHE)
                    || dataSource == DataSource3.LOCAL) && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean decodeCachedResource() {
            // Both read flags are true, so AUTOMATIC limits only what it writes, never what it
            // reads.
            return true;
        }

        @Override
        public boolean decodeCachedData() {
            return true;
        }
    };
    /**
     * 是否会缓存数据
     *
     */
    public abstract boolean isDataCacheable(DataSource3 dataSource);

    /**
     * 是否会缓存解码后的格式
     */
    public abstract boolean isResourceCacheable(
            boolean isFromAlternateCacheKey,
            DataSource3 dataSource,
            EncodeStrategy encodeStrategy);

    /**
     * 是否在可能的情况下使用缓存的缩放/转换结果
     */
    public abstract boolean decodeCachedResource();

    /**
     * 是否在可能的情况下使用缓存的原始数据
     */
    public abstract boolean decodeCachedData();
}
