/*
 * A Runnable for a reward ad activity that works in three stages. When the activity's arb flag is
 * set, it builds, fills and shows a reward close dialog and pauses the video. It then wires the
 * shake helper and starts the shake countdown. Finally, it shows the bottom arb layout if there is
 * one. Each stage catches its own exceptions, so a failure while building the dialog does not stop
 * the shake setup or the layout change.
 */
package app.ui;

import android.view.View;

import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.activity.BaseRewardActivity;
import com.melsaro.sdk.activity.CloseClickListener;
import com.melsaro.sdk.activity.CloseDialogCallback;
import com.melsaro.sdk.core.rewardvideo.RewardVideoAD2;

public final class RewardAdLoadTask implements Runnable {

  // 持有BaseRewardActivity的引用
  public final BaseRewardActivity activity;

  // 构造函数
  public RewardAdLoadTask(BaseRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // 读取静态实例（未使用）
    RewardVideoAD2 rewardVideoProvider = BaseRewardActivity.sRewardProvider;

    // 满足条件时展示对话框
    if (activity.isArbEnabled()) {
      try {
        // 创建对话框并绑定回调
        RewardCloseDialog dialog = new RewardCloseDialog(activity, new CloseDialogCallback(new CloseClickListener(activity)));
        // The dialog is stored on the activity before it is filled, and the later lines reach it
        // through activity.rewardDialog.
        activity.rewardDialog = dialog;

        String rewardVideoName = activity.getRewardName();
        try {
          dialog.rewardName = rewardVideoName;
        } catch (Throwable e) {
          e.printStackTrace();
        }

        int rewardAmount = activity.getRewardAmount();

        // 设置奖励数量
        try {
          dialog.rewardAmount = rewardAmount;
        } catch (Throwable e) {
          e.printStackTrace();
        }

        // 构造对话框描述文本
        String description = com.melsaro.sdk.util.AdActionUtil.肌緭(activity.adInfo);
        // The joining text is added only when the description is non-empty; with an empty
        // description the text is just the click-jump text.
        String rewardText = BYStringUtil.isEmpty(description) ? "" : "或";
        activity.rewardDialog.descText = description + rewardText + activity.clickJumpText;
        activity.rewardDialog.logoUrl = activity.adInfo.logo;
        activity.rewardDialog.touchListener = activity.mainTouchListener;

        // 显示对话框
        activity.rewardDialog.show();

        // 标记对话框已显示并通知页面
        activity.dialogShowing = true;
        activity.pauseVideo();
      } catch (Exception ignored) {
        // 忽略对话框相关异常
      }
    }

    // 绑定监听并继续后续流程
    try {
      if (activity.shakeHelper != null) {
        // The listener is set only when a shake helper exists, but the countdown on the next lines
        // starts even when shakeHelper is null.
        activity.shakeHelper.销薞醣戔攖餗 = new ShakeListener(activity);
        activity.shakeHelper.刻槒唱镧詴(activity.clickManager, activity.adInfo,
                activity.rootLayout, new TouchClickCallback(activity, 2));
      }
      activity.startShakeCountdown();
    } catch (Throwable e) {
      e.printStackTrace();
    }

    // 显示布局
    if (activity.arbBottomLayout != null) {
      activity.arbBottomLayout.setVisibility(View.VISIBLE);
    }
  }
}
