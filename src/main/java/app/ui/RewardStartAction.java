/*
 * Kotlin callback that starts a reward sequence. It notifies the main reward with 0.0 and saves a
 * record of 500 for the current stage. It then queues a DoubleRunnable at 500 ms and a
 * RewardStepRunner at 1500 ms on the fragment handler.
 */
package app.ui;

import android.os.Handler;

import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.jvm.functions.Function0;

public final class RewardStartAction implements Function0 {
   public final double value;
   public final AnswerFragment presenter;
   public final long amount;

   public RewardStartAction(final double value, final AnswerFragment presenter) {
      this.presenter = presenter;
      this.value = value;
      this.amount = 500L;
   }

   @Override
   public final Object invoke() {
      final AnswerFragment answerFragment = this.presenter;
      final double value = this.value;
      final SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
      answerFragment.notifyMainReward(value, 0.0, false);
      WithdrawRecorder.saveRecord(answerFragment.userStage, this.amount);
      final Handler handler = answerFragment.handler;
      handler.postDelayed((Runnable)new DoubleRunnable(answerFragment, value, 1), 500L);
      // Id 3 falls to the default branch of RewardStepRunner, which calls finishStageIntro.
      handler.postDelayed((Runnable)new RewardStepRunner(answerFragment, 3), 1500L);
      return null;
   }
}
