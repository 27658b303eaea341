package com.bravevan.model;

import java.util.ArrayList;

/**
 * The sources of one request that load in parallel; paraSupplierMembers are its bidding sources.
 */
public class SdkParaGroup {
    public final long createTime = System.currentTimeMillis();
    public final ArrayList<SdkSupplier> paraSupplierMembers = new ArrayList<>();
    public volatile boolean isBiddingAllResult;
    public volatile boolean isTimeOut;
}
