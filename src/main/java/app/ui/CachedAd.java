package app.ui;

/**
 * An ad kept for a placement's next load (ArrayUtils.saveCachedAd). key is the request id it was
 * loaded under, the key AdCacheManager.flagMap marks once it is shown.
 */
public final class CachedAd {
    public final String key;
    public final NativeAdModel ad;
    /**
     * When the ad's response arrived; its validTime counts from here.
     */
    public final long cacheTime;
    /**
     * When the ad was put in the cache.
     */
    public final long cachedTime;

    public CachedAd(String key, NativeAdModel ad, long cacheTime, long cachedTime) {
        this.key = key;
        this.ad = ad;
        this.cacheTime = cacheTime;
        this.cachedTime = cachedTime;
    }
}
