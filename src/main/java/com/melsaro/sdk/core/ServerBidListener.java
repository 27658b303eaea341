package com.melsaro.sdk.core;

import com.melsaro.sdk.core.model.ServerSDKInf;

/**
 * The server-bidding side of an ad: which SDK won and its reports.
 */
public interface ServerBidListener {
    ServerSDKInf getServerBidInf();

    void reportSDKClick();

    void reportSDKExposure();
}
