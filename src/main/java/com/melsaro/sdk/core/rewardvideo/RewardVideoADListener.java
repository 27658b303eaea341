/*
 * Rewarded video callbacks: loaded, video cached, shown, reward earned, video completed, closed.
 */
package com.melsaro.sdk.core.rewardvideo;

import com.melsaro.sdk.core.BaseAdListener;

public interface RewardVideoADListener extends BaseAdListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onReward();

    void onVideoComplete();

    void onADClose();
}
