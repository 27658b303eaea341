/*
 * Deferred Kotlin callback that, when invoked, asks the AnswerFragment to refresh its stage UI and
 * returns the shared VoidValue.
 */
package app.ui;

import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.jvm.functions.Function0;

public final class ConditionalStepAction implements Function0 {
   /**
    * Set to true by the only constructor, so invoke takes the refreshStageUi path.
    */
   public final boolean autoStart;
   public final AnswerFragment presenter;

   public ConditionalStepAction(final AnswerFragment presenter) {
      this.presenter = presenter;
      this.autoStart = true;
   }

   @Override
   public final Object invoke() {
      final SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
      final AnswerFragment answerFragment = this.presenter;
      if (this.autoStart) {
         answerFragment.refreshStageUi();
      } else {
         answerFragment.getClass();
      }
      return VoidValue.instance;
   }
}
