package app.ui;

/**
 * A material URL to resolve to its best local copy (PreCacheHelper.resolveMaterialPath), with
 * the ad's material cache if one is running.
 */
public final class MaterialInfo {
    public final String url;
    public final AdPreloader cacheManager;
    /**
     * Whether the material should be cached now if no copy is found.
     */
    public boolean preload = false;

    public MaterialInfo(String url, AdPreloader cacheManager) {
        this.url = url;
        this.cacheManager = cacheManager;
    }
}
