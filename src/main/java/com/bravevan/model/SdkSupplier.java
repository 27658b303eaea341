package com.bravevan.model;

import java.io.Serializable;

/**
 * One ad source of a placement, as the supplier list names it, with the state of its load in the
 * current request.
 * resultStatus: 0 loading or not yet answered, -1 prepared but not loaded, 1 loaded, 2 failed,
 * 3 timed out, 7 skipped as a blacklisted channel.
 */
public class SdkSupplier implements Serializable {
    public String id = "";
    public String name = "";
    public String adspotid = "";
    public int priority;
    /**
     * 1 when the source bids (its price decides), else it is a waterfall source.
     */
    public int bidType;
    /**
     * Own load timeout in ms; 0 uses the placement's timeout.
     */
    public int timeout;
    /**
     * When positive, the load starts this many ms after the others.
     */
    public long delayLoadTime;
    public double price;
    public double bidResultPrice;
    public String subChannel = "";
    public String subAid = "";

    public int resultStatus;
    public String errorCode = "";
    public String errorMsg = "";
    public long startTimeDelta;
    public long endTimeDelta;
    public boolean hasCallShow;

    public boolean useBidding() {
        return bidType == 1;
    }

    /**
     * Records the start as ms after baseTime, the creation time of the request's group.
     */
    public void setStartTime(long baseTime) {
        startTimeDelta = System.currentTimeMillis() - baseTime;
    }

    public void setEndTime(long baseTime) {
        endTimeDelta = System.currentTimeMillis() - baseTime;
    }

    /**
     * The bidding price when there is one, else the configured price.
     */
    public double getEcpm() {
        return bidResultPrice > 0 ? bidResultPrice : price;
    }

    @Override
    public String toString() {
        return "SdkSupplier{id=" + id + ", name=" + name + ", adspotid=" + adspotid + ", priority=" + priority
                + ", resultStatus=" + resultStatus + ", price=" + getEcpm() + "}";
    }
}
