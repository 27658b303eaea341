/*
 * Holds one process-wide pair of ad-reuse settings; each setter returns the same instance, so
 * calls can be chained, and the volatile fields let other threads see new values.
 */
package com.bravevan;

/**
 * Switches the host sets for ad reuse.
 */
public class AdvanceConfig {
    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final AdvanceConfig INSTANCE = new AdvanceConfig();

    public volatile boolean enableAdReuse;
    public volatile float adReusePriceRatio;

    public static AdvanceConfig getInstance() {
        return INSTANCE;
    }

    public AdvanceConfig setEnableAdReuse(boolean enableAdReuse) {
        this.enableAdReuse = enableAdReuse;
        return this;
    }

    public AdvanceConfig setAdReusePriceRatio(float adReusePriceRatio) {
        this.adReusePriceRatio = adReusePriceRatio;
        return this;
    }
}
