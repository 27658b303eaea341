package com.bravevan;

/**
 * A loaded reward video.
 */
public interface AdvanceRewardVideoItem {
    String getSdkId();

    String getSdkTag();

    void showAd();
}
