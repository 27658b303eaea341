/*
 * Handles the left close button, which initViews hides and verifyReward shows. Once a reward has
 * been granted, or when the ad's rewardInfo is dismissed but not enabled, it closes the page at
 * once. Otherwise it opens a RewardCloseDialog carrying the keep-watching tip, reward name and
 * amount, answered by CloseDialogCallback.
 */
package com.melsaro.sdk.activity;

import android.view.View;

import app.ui.AppUtils;
import app.ui.RewardCloseDialog;

//左侧关闭按钮点击
public final class CloseClickListener implements View.OnClickListener {

    public final BaseRewardActivity owner;

    public CloseClickListener(BaseRewardActivity ownerIn) {
        owner = ownerIn;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (owner.hasRewarded) {
                AppUtils.logInfoTagged("[BaseRewardActivity] closeViewLeft clicked;  hasRewarded，closeReward ");
                BaseRewardActivity.closeReward(owner);
                return;
            }
            if (null != owner.adInfo && owner.adInfo.rewardInfo.dismissed && !owner.adInfo.rewardInfo.enabled) {
                AppUtils.logInfoTagged("[BaseRewardActivity] closeViewLeft clicked;  only clickReward ");
                BaseRewardActivity.closeReward(owner);
                return;
            }
            RewardCloseDialog dialog = new RewardCloseDialog(owner,
                    new CloseDialogCallback(this));
            // The tip quotes continueSeconds as it stands, 15 by default.
            String tipText = "继续观看" + owner.continueSeconds + "s可领取";
            try {
                dialog.tipText = tipText;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            String rewardAccount = owner.getRewardName();
            try {
                dialog.rewardName = rewardAccount;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            int rewardAmount = owner.getRewardAmount();
            try {
                dialog.rewardAmount = rewardAmount;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            dialog.show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // These run even if building or showing the dialog threw, so playback pauses and the
        // countdowns freeze while dialogShowing is set; CloseDialogCallback clears it again.
        owner.pauseVideo();
        owner.dialogShowing = true;
    }
}
