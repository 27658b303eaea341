package app.ui;

import android.view.View;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.activity.BaseRewardActivity;

public final class RewardCheckTask implements BYBaseCallBack {

    public final BaseRewardActivity activity;
    public final long                position;
    public final long                duration;

    @Override
    public void call() {
        // 暂停时禁止倒计时
        if (activity.嵷徝糁伋痏邜浫袊譃一迴袣) {
            AppUtils.logInfoTagged("[BaseRewardActivity] 视频已暂停，倒计时同步暂停");
            return;
        }
        activity.刻槒唱镧詴();

        synchronized (activity) {
            try {
                String message;
                if (activity.翡埿丘蟻鴔倞贮峾瞋弅) {
                    message = "[BaseRewardActivity] hasRewarded\uff0c skip checkReward";
                } else {
                    AdInfo adInfo = activity.枩棥钰蕎睨領喀镎遣跄;
                    RewardRule rule;
                    boolean onlyClickReward = adInfo != null
                            && (rule = adInfo.rewardRule).clickRewardEnabled && !rule.playRewardEnabled;
                    if (onlyClickReward) {
                        message = "[BaseRewardActivity] OnlyClickReward\uff0c skip checkReward";
                    } else {
                        // 奖励位置：时长 30 秒及以上为 27 秒，否则为时长的 90%
                        long rewardPos;
                        if (duration >= 30000L) {
                            rewardPos = 27000L;
                        } else {
                            rewardPos = (long) (duration * 0.9F);
                        }
                        activity.蘫聫穯搞哪曁雥贀忬琖嶹 = (int) ((rewardPos - position) / 1000L + 0.5);
                        if (position >= rewardPos) {
                            activity.鑭撇糁綖浓緗轟鱼萟磿焈();
                        }
                        message = "[BaseRewardActivity]  checkReward  listener = " + activity.礱咄頑
                                + " , position = " + position + " , rewardPos = " + rewardPos
                                + " , rewardRemainSec = " + activity.蘫聫穯搞哪曁雥贀忬琖嶹;
                    }
                }
                AppUtils.logInfoTagged(message);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        //剩余时间
        activity.郗鮺苦鍫垫魍屪 = (duration - position) / 1000 + 1;
        AppUtils.logDev("[BaseRewardActivity] 剩余时间 == " + activity.郗鮺苦鍫垫魍屪);
        if (activity.郗鮺苦鍫垫魍屪 >= 0) {
            activity.酸恚辰橔纋黺.setText(activity.郗鮺苦鍫垫魍屪 + "");
        }
        // 根据预关按钮时间设置关闭按钮出现时机
        long preCloseMillis = activity.枩棥钰蕎睨領喀镎遣跄.preClose * 1000L;
        if (position > preCloseMillis) {
            activity.镐藻.setVisibility(View.VISIBLE);
        }

        double progress = position * 100.0 / duration;
        int progressValue = (int) (progress + 0.5);
        activity.垡玖.setProgress(progressValue);
    }

    public RewardCheckTask(BaseRewardActivity activity, long position, long duration) {
        this.activity = activity;
        this.position = position;
        this.duration = duration;
    }
}
