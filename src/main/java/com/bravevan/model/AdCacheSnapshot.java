/*
 * Read-only view of one ad spot's cache, pairing an adapter count with a copied, unmodifiable list
 * of filled cache entries.
 */
package com.bravevan.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 某个广告位缓存的只读快照。
 */
public final class AdCacheSnapshot {
    public final int adapterCount;
    public final List<AdCacheInfo> filledCaches;

    public AdCacheSnapshot(int adapterCount, List<AdCacheInfo> filledCaches) {
        this.adapterCount = adapterCount;
        // The list is copied before wrapping, so later changes to the caller's list do not show
        // here; a null list becomes empty, and adapterCount is not checked against its size.
        this.filledCaches = Collections.unmodifiableList(
                filledCaches == null ? new ArrayList<AdCacheInfo>() : new ArrayList<>(filledCaches));
    }

    public int getAdapterCount() {
        return adapterCount;
    }

    public int getFilledCount() {
        return filledCaches.size();
    }

    public boolean isEmpty() {
        return filledCaches.isEmpty();
    }

    public List<AdCacheInfo> getFilledCaches() {
        return filledCaches;
    }

    /**
     * Returns the first selected entry in list order, skipping null elements, or null when none is
     * selected.
     */
    public AdCacheInfo getSelectedCache() {
        for (AdCacheInfo info : filledCaches) {
            if (info != null && info.isSelected()) {
                return info;
            }
        }
        return null;
    }
}
