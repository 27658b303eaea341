package app.ui;

import android.util.SparseArray;

import java.util.Map;

/**
 * The ad-slot values the mediation host hands an AdSession under 8424 of its 8241 call, read by
 * key; the keys shared with AdRequest mean the same. A missing or mistyped value reads as null
 * (0 or false for numbers and flags).
 */
public final class AdRequest2 {
    public static final int KEY_TOKEN = 8433;
    public static final int KEY_AD_COUNT = 8434;
    public static final int KEY_WIDTH_DP = 8435;
    public static final int KEY_FEED = 8436;

    public final SparseArray<Object> params;

    public AdRequest2(SparseArray<Object> params) {
        this.params = params;
    }

    public final boolean hasParams() {
        return this.params != null;
    }

    public final Object get(int key) {
        return hasParams() ? this.params.get(key) : null;
    }

    public final Map<String, Object> getExtras() {
        return (Map<String, Object>) ArrayUtils.castOrDefault(get(AdRequest.KEY_EXTRAS), Map.class, null);
    }

    /** The bidding token, or null. */
    public final String getToken() {
        return (String) ArrayUtils.castOrDefault(get(KEY_TOKEN), String.class, null);
    }

    /** The network's code-position id of the slot. */
    public final String getPosId() {
        return (String) ArrayUtils.castOrDefault(get(AdRequest.KEY_SLOT_ID), String.class, null);
    }

    public final int getAdCount() {
        Integer count = (Integer) ArrayUtils.castOrDefault(get(KEY_AD_COUNT), Integer.class, null);
        return count != null ? count : 0;
    }

    public final int getWidthPx() {
        Integer width = (Integer) ArrayUtils.castOrDefault(get(AdRequest.KEY_WIDTH), Integer.class, null);
        return width != null ? width : 0;
    }

    public final float getWidthDp() {
        Float width = (Float) ArrayUtils.castOrDefault(get(KEY_WIDTH_DP), Float.class, null);
        return width != null ? width : 0f;
    }

    /** Whether the slot asks for a feed (template) ad rather than a native one. */
    public final boolean isFeed() {
        Boolean feed = (Boolean) ArrayUtils.castOrDefault(get(KEY_FEED), Boolean.class, null);
        return feed != null && feed;
    }
}
