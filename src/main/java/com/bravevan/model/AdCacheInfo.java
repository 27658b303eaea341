/*
 * Immutable record of one cached ad from a single supplier; the constructor turns each null string
 * into an empty string, so no string getter returns null, while numbers and flags are stored
 * exactly as passed.
 */
package com.bravevan.model;

/**
 * 单个联盟缓存广告的信息。
 */
public final class AdCacheInfo {
    public final String cacheKey;
    public final String supplierId;
    public final String supplierName;
    public final String sdkTag;
    public final String adspotId;
    /**
     * Stored as given; nothing here checks its range or ordering against other entries.
     */
    public final int priority;
    public final boolean bidding;
    public final double price;
    public final double bidResultPrice;
    public final boolean selected;
    public final boolean reused;
    /**
     * Age in milliseconds, kept as passed with no check for negative values.
     */
    public final long ageMs;
    public final boolean shown;
    public final String loadedTid;

    public AdCacheInfo(String cacheKey, String supplierId, String supplierName, String sdkTag, String adspotId,
                       int priority, boolean bidding, double price, double bidResultPrice, boolean selected,
                       boolean reused, long ageMs, boolean shown, String loadedTid) {
        // Null becomes "" here, as for the other four string fields and loadedTid, so getters can
        // be compared without null checks.
        this.cacheKey = cacheKey == null ? "" : cacheKey;
        this.supplierId = supplierId == null ? "" : supplierId;
        this.supplierName = supplierName == null ? "" : supplierName;
        this.sdkTag = sdkTag == null ? "" : sdkTag;
        this.adspotId = adspotId == null ? "" : adspotId;
        this.priority = priority;
        this.bidding = bidding;
        this.price = price;
        this.bidResultPrice = bidResultPrice;
        this.selected = selected;
        this.reused = reused;
        this.ageMs = ageMs;
        this.shown = shown;
        this.loadedTid = loadedTid == null ? "" : loadedTid;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSdkTag() {
        return sdkTag;
    }

    public String getAdspotId() {
        return adspotId;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isBidding() {
        return bidding;
    }

    public double getPrice() {
        return price;
    }

    public double getBidResultPrice() {
        return bidResultPrice;
    }

    /**
     * Chooses the price to rank by: bidResultPrice when bidding is true, otherwise price; for
     * example price 2.0 and bidResultPrice 3.5 give 3.5 when bidding and 2.0 when not.
     */
    public double getComparisonPrice() {
        return bidding ? bidResultPrice : price;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isReused() {
        return reused;
    }

    public long getAgeMs() {
        return ageMs;
    }

    public boolean hasShown() {
        return shown;
    }

    public String getLoadedTid() {
        return loadedTid;
    }
}
