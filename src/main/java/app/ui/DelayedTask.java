/*
 * Runnable posted for an AnswerFragment that either ends the stage intro or, for task type 1,
 * opens a RewardDialogFragment. Every task type other than 1 calls finishStageIntro.
 */
package app.ui;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.Pair;

public final class DelayedTask implements Runnable {
    public final AnswerFragment owner;
    public final int taskType;

    public DelayedTask(AnswerFragment owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        AnswerFragment answerFragment = this.owner;
        switch (i) {
            case 0:
                answerFragment.finishStageIntro();
                break;
            case 1:
                SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
                FragmentActivity activity = answerFragment.getActivity();
                // If the fragment is no longer attached to an activity, there is no
                // FragmentManager, so the task does nothing.
                if (activity != null) {
                    double centsToYuan = NumberFormatter.centsToYuan(500L);
                    RewardDialogFragment rewardDialog = new RewardDialogFragment();
                    // The bundle carries the converted amount and a fixed 100.0 under two keys.
                    // The same amount is also handed to the cancel action.
                    rewardDialog.setArguments(BundleKt.bundleOf(new Pair(StringDecoder.decode("", ""), Double.valueOf(centsToYuan)), new Pair(StringDecoder.decode("", ""), Double.valueOf(100.0))));
                    rewardDialog.onConfirm = new DelayedRetryAction(answerFragment);
                    rewardDialog.onCancel = new RewardStartAction(centsToYuan, answerFragment);
                    rewardDialog.show(activity.getSupportFragmentManager(), "");
                    break;
                } else {
                    return;
                }
            default:
                answerFragment.finishStageIntro();
                break;
        }
    }
}
