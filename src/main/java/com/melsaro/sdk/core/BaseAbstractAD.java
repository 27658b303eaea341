package com.melsaro.sdk.core;

import com.melsaro.sdk.core.model.MercuryAdMaterial;

/**
 * What every Mercury ad offers the mediation layer: validity, bidding and clean-up.
 */
public interface BaseAbstractAD {
    void destroy();

    String getADID();

    MercuryAdMaterial getAdMaterial();

    /**
     * The encrypted device and request information for server bidding.
     */
    String getSDKInfo();

    long getValidSecond();

    boolean isValid();

    /**
     * Loads the ad from an encrypted server bidding answer.
     */
    void loadBiddingAd(String adm);

    void sendLossWin(double price);
}
