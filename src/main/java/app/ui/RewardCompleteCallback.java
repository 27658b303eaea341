/*
 * Handles reward video completion for a reward activity. It notifies the ad listener once, then
 * switches the screen to its end state: it hides playback controls, releases the video player for
 * video creatives, shows the close button and starts a pulse animation on the section button.
 */
package app.ui;

import com.bravevan.itf.BYBaseCallBack;
import com.melsaro.sdk.activity.BaseRewardActivity;
import com.melsaro.sdk.core.rewardvideo.RewardVideoADListener;

public final class RewardCompleteCallback implements BYBaseCallBack {
    public final BaseRewardActivity activity;

    @Override
    public void call() {
        RewardVideoADListener adListener = this.activity.adListener;
        // spareFlag is set to true after this check, so later calls skip onVideoComplete and log
        // instead.
        if (adListener != null && !activity.spareFlag) {
            adListener.onVideoComplete();
        } else {
            AppUtils.logInfoTagged("[BaseRewardActivity] complete() listener = null");
        }
        activity.spareFlag = true;
        // Any exception during the UI switch is printed, and the remaining steps are skipped.
        try {
            activity.cancelTimeOut();
            com.melsaro.sdk.util.AdActionUtil shakeHelper = activity.shakeHelper;
            if (shakeHelper != null) {
                shakeHelper.祴嚚橺谋肬鬧舘();
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE.
            activity.endLayout.setVisibility(0);
            activity.closeLeftButton.setVisibility(8);
            activity.arbBottomLayout.setVisibility(8);
            activity.muteLayout.setVisibility(8);
            activity.spareTipText.setVisibility(8);
            activity.rewardTipText.setVisibility(8);

            if (activity.isVideoCreative()) {
                activity.videoPlayer.release();
                activity.videoPlayer.placeholderView.setVisibility(0);
            }
            activity.closeButton.setVisibility(0);

            AnimationBuilder animation = new AnimationBuilder(AnimationType.Pulse);
            animation.repeatCount = -1;
            animation.pivotX = Float.MAX_VALUE;
            animation.pivotY = Float.MAX_VALUE;
            animation.duration = 600L;

            // The started animation is kept on the activity in videoManager.
            activity.videoManager = animation.play(activity.sectionButton);
            return;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public RewardCompleteCallback(BaseRewardActivity activity) {
        this.activity = activity;
    }
}
