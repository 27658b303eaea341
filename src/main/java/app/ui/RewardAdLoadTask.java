package app.ui;

import android.view.View;

import com.solraren.sdk.basic.util.BYStringUtil;
import com.melsaro.sdk.activity.BaseRewardActivity;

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
    com.melsaro.sdk.core.rewardvideo.OooO00o rewardVideoProvider = BaseRewardActivity.掳迠界;

    // 满足条件时展示对话框
    if (activity.瞙餃莴埲()) {
      try {
        // 创建对话框并绑定回调
        ArbDialog dialog = new ArbDialog(activity, new ArbDialogCallback(activity));
        activity.拁錉鼉緫科銓諒濌矤鹂 = dialog;

        String rewardVideoName = activity.櫓昛刓叡賜();
        try {
          dialog.rewardName = rewardVideoName;
        } catch (Throwable e) {
          e.printStackTrace();
        }

        int rewardAmount = activity.偣炱嘵蟴峗舟轛();

        // 设置奖励数量
        try {
          dialog.rewardAmount = rewardAmount;
        } catch (Throwable e) {
          e.printStackTrace();
        }

        // 构造对话框描述文本
        String description = com.melsaro.sdk.util.AdActionUtil.肌緭(activity.枩棥钰蕎睨領喀镎遣跄);
        String rewardText = BYStringUtil.isEmpty(description) ? "" : "或";
        activity.拁錉鼉緫科銓諒濌矤鹂.descText = description + rewardText + activity.洣媯幵絮蠽;
        activity.拁錉鼉緫科銓諒濌矤鹂.logoUrl = activity.枩棥钰蕎睨領喀镎遣跄.焓鷀籑扱;
        activity.拁錉鼉緫科銓諒濌矤鹂.touchListener = activity.忦喐弒驤;

        // 显示对话框
        activity.拁錉鼉緫科銓諒濌矤鹂.show();

        // 标记对话框已显示并通知页面
        activity.琞驜杫怬 = true;
        activity.陟瓠魒踱褢植螉嚜();
      } catch (Exception ignored) {
        // 忽略对话框相关异常
      }
    }

    // 绑定监听并继续后续流程
    try {
      if (activity.崜鲜瀐線钾 != null) {
        activity.崜鲜瀐線钾.销薞醣戔攖餗 = new ShakeListener(activity);
        activity.崜鲜瀐線钾.刻槒唱镧詴(activity.鞊臎, activity.枩棥钰蕎睨領喀镎遣跄,
                activity.旞莍癡, new ClickListener(activity));
      }
      activity.酸恚辰橔纋黺();
    } catch (Throwable e) {
      e.printStackTrace();
    }

    // 显示布局
    if (activity.綩私 != null) {
      activity.綩私.setVisibility(View.VISIBLE);
    }
  }
}
