/*
 * Handles one playback tick, given a position and duration in milliseconds, on a reward video
 * screen. While the activity is paused it does nothing. Otherwise it cancels the activity's
 * timeout, checks the reward under the activity's lock, then updates the remaining-time text, the
 * visibility of the close button and the progress bar.
 */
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
        if (activity.paused) {
            AppUtils.logInfoTagged("[BaseRewardActivity] 视频已暂停，倒计时同步暂停");
            return;
        }
        activity.cancelTimeOut();

        // Locking on the activity keeps the hasRewarded check and verifyReward from interleaving
        // with other code that locks the same activity.
        synchronized (activity) {
            try {
                String message;
                if (activity.hasRewarded) {
                    message = "[BaseRewardActivity] hasRewarded\uff0c skip checkReward";
                } else {
                    NativeAdModel adInfo = activity.adInfo;
                    SettingsModel rule;
                    // A click-only ad has rewardInfo dismissed but not enabled. In that case no
                    // time-based reward is granted.
                    boolean onlyClickReward = adInfo != null
                            && (rule = adInfo.rewardInfo).dismissed && !rule.enabled;
                    if (onlyClickReward) {
                        message = "[BaseRewardActivity] OnlyClickReward\uff0c skip checkReward";
                    } else {
                        // 奖励位置：时长 30 秒及以上为 27 秒，否则为时长的 90%
                        long rewardPos;
                        // With a 20000 ms duration, rewardPos is 18000. At position 12000,
                        // continueSeconds is 6000/1000 = 6, and 6 + 0.5 truncates back to 6,
                        // because the long division has already dropped the fraction.
                        if (duration >= 30000L) {
                            rewardPos = 27000L;
                        } else {
                            rewardPos = (long) (duration * 0.9F);
                        }
                        activity.continueSeconds = (int) ((rewardPos - position) / 1000L + 0.5);
                        // This condition holds on every tick from rewardPos onward, so
                        // verifyReward can be reached more than once unless hasRewarded is set.
                        if (position >= rewardPos) {
                            activity.verifyReward();
                        }
                        message = "[BaseRewardActivity]  checkReward  listener = " + activity.adListener
                                + " , position = " + position + " , rewardPos = " + rewardPos
                                + " , rewardRemainSec = " + activity.continueSeconds;
                    }
                }
                AppUtils.logInfoTagged(message);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        //剩余时间
        activity.spareTimeMs = (duration - position) / 1000 + 1;
        AppUtils.logDev("[BaseRewardActivity] 剩余时间 == " + activity.spareTimeMs);
        // A position 2000 ms or more past the end gives a negative value, which is not shown.
        if (activity.spareTimeMs >= 0) {
            activity.spareTipText.setText(activity.spareTimeMs + "");
        }
        // 根据预关按钮时间设置关闭按钮出现时机
        long preCloseMillis = activity.adInfo.preClose * 1000L;
        if (position > preCloseMillis) {
            activity.closeLeftButton.setVisibility(View.VISIBLE);
        }

        // At 12000 of 20000 ms, this gives 60.0; adding 0.5 before truncating rounds halves up.
        double progress = position * 100.0 / duration;
        int progressValue = (int) (progress + 0.5);
        activity.progressView.setProgress(progressValue);
    }

    public RewardCheckTask(BaseRewardActivity activity, long position, long duration) {
        this.activity = activity;
        this.position = position;
        this.duration = duration;
    }
}
