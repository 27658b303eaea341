package app.ui;

/** Base of the cache settings (DefaultCacheConfig); it adds no members. */
public class CacheConfigBase {
}
