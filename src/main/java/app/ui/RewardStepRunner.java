/*
 * Runnable whose actionId selects one fragment step: 0 resumes the media player, 2 refreshes the
 * stage UI, and 1 or any other id finishes the stage intro.
 */
package app.ui;

import com.jaldeto.rewardmore.utils.SoundPlayer;

public final class RewardStepRunner implements Runnable {
   public final int actionId;
   public final AnswerFragment presenter;

   public RewardStepRunner(final AnswerFragment presenter, final int actionId) {
      this.actionId = actionId;
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      switch (this.actionId) {
         case 0:
            // Calls play on the ExoPlayer held by the binding's mediaPlayer view.
            this.presenter.binding.mediaPlayer.getExoPlayer().play();
            return;
         case 1:
            final AnswerFragment answerFragment = this.presenter;
            answerFragment.finishStageIntro();
            return;
         case 2:
            final AnswerFragment answerFragment2 = this.presenter;
            answerFragment2.refreshStageUi();
            return;
         default:
            final AnswerFragment answerFragment3 = this.presenter;
            final SoundPlayer soundPlayer3 = AnswerFragment.soundPlayer;
            answerFragment3.finishStageIntro();
      }
   }
}
