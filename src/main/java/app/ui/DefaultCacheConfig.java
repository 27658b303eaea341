/*
 * Cache configuration with a 128 MiB (134,217,728 byte) limit.
 */
package app.ui;

public final class DefaultCacheConfig extends CacheConfigBase {
    public final long maxCacheBytes = 128 * 1024 * 1024;
}
