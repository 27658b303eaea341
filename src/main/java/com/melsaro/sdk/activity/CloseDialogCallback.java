/*
 * Answers the close dialog that CloseClickListener opens: cancel clears dialogShowing and closes
 * the page through closeReward, while run clears it and resumes playback and the paused
 * countdowns.
 */
package com.melsaro.sdk.activity;

import app.ui.AppUtils;
import app.ui.Task2;

public final class CloseDialogCallback implements Task2 {
    //可cancel，也可以run
    public final CloseClickListener owner;

    public CloseDialogCallback(CloseClickListener ownerIn) {
        owner = ownerIn;
    }

    @Override
    public final void cancel() {
        AppUtils.logInfoTagged("[BaseRewardActivity] closeViewLeft onADClose ，RewardVideoADListener = " + owner.owner.adListener);
        owner.owner.dialogShowing = false;
        BaseRewardActivity.closeReward(owner.owner);
    }

    @Override
    public final void run() {
        owner.owner.dialogShowing = false;
        owner.owner.resumeVideo();
    }
}
