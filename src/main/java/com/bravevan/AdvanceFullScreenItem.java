package com.bravevan;

/**
 * A loaded full-screen video.
 */
public interface AdvanceFullScreenItem {
    String getSdkId();

    String getSdkTag();

    void showAd();
}
