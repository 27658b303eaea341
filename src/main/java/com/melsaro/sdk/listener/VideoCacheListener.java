package com.melsaro.sdk.listener;

/**
 * Told when an ad's video has been cached completely.
 */
public interface VideoCacheListener {
    void cacheCompleted();
}
