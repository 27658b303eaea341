package app.ui;

import java.io.File;

/**
 * Hears how far the video cache (com.melsaro.sdk.thirdParty.videocache.f) has got with a URL;
 * the video cache library's CacheListener.
 */
public interface MediaAdCallback {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
