/*
 * When invoked, showToast picks one of two branches. The first shows a centered toast and runs a
 * SoundAndDelayRunnable on the media player view 1500 ms later. The second opens a
 * WxWithdrawDialogFragment whose dismiss callback is a ConditionalStepAction.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.jvm.functions.Function0;

/**
 * 显示奖励对话框操作
 */
public final class ShowRewardDialogAction implements Function0{
    public final AnswerFragment owner;
    public final boolean showToast;
    @Override
    public final Object invoke() {
        SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
        if (showToast) {
            owner.getClass();
            ToastHelper.showLayoutToast(R.layout.center_toast_turn_3);
            owner.binding.mediaPlayer.postDelayed( new SoundAndDelayRunnable(owner), 1500);
        } else {
            FragmentActivity activity = owner.getActivity();
            // Nothing is shown when the fragment has no attached activity.
            if (activity != null) {

                // The flag passed to newInstance is true while userStage is below 5. For example,
                // stage 4 gives true and stage 5 gives false.
                WxWithdrawDialogFragment newInstance = WxWithdrawDialogFragment.Companion.newInstance(owner.userStage < 5);
                newInstance.setDismissCallback(new ConditionalStepAction(owner));

                newInstance.show(activity.getSupportFragmentManager(), "");
            }
        }
return null;
    }
    public ShowRewardDialogAction(AnswerFragment owner, boolean showToast){
        this.owner = owner;
        this.showToast = showToast;
    }
}
