/*
 * Callbacks a full-screen video placement sends to the host, from load through caching, skip,
 * completion and close.
 */
package com.bravevan;

import androidx.annotation.Nullable;

/**
 * Events of a full-screen video.
 */
public interface AdvanceFullScreenVideoListener extends AdvanceBaseListener {
    void onAdLoaded(@Nullable AdvanceFullScreenItem item);

    void onVideoCached();

    void onVideoSkipped();

    void onVideoComplete();

    void onAdClose();
}
