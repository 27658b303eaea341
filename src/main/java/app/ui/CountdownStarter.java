/*
 * Runnable whose actionId picks the work. An actionId of 0 starts the reward countdown, but only
 * while the widget is absent from the home screen. Any other id shows the question manager's
 * balloon with the amount that NumberFormatter.centsToYuan gives for 50.
 */
package app.ui;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;

public final class CountdownStarter implements Runnable {
   public final int actionId;
   public final AnswerFragment presenter;

   public CountdownStarter(final AnswerFragment presenter, final int actionId) {
      this.actionId = actionId;
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      switch (this.actionId) {
         default:
            final AnswerFragment answerFragment = this.presenter;
            answerFragment.questionManager.showBalloonOnce(NumberFormatter.centsToYuan(50L));
            return;
         case 0:
            final AnswerFragment answerFragment2 = this.presenter;
            final SoundPlayer soundPlayer2 = AnswerFragment.soundPlayer;
            answerFragment2.getClass();
            // Only start the countdown while the widget is not on the home screen
            if (!ScreenUtil.instance.isWidgetAdded(IdiomApp.instance)) {
               // 0 is View.VISIBLE, so the footer appears together with the countdown.
               answerFragment2.binding.footerLayout.setVisibility(0);
               if (answerFragment2.rewardTimer != null) {
                  // Cancel any running timer first so that two countdowns never tick at once on
                  // the same fragment.
                  answerFragment2.rewardTimer.cancel();
                  answerFragment2.rewardTimer = null;
               }
               // Converts seconds to milliseconds and uses the result for both timer arguments;
               // e.g. 30 gives 30000.
               final long n = answerFragment2.maxCountdownSeconds * 1000L;
               answerFragment2.rewardTimer = new RewardCountdownTimer(answerFragment2, n, n);
               answerFragment2.rewardTimer.start();
               answerFragment2.handler.post(answerFragment2.showBarrageTask);
               // Stores the widget-dialog flag as true only after the countdown has started.
               PreferManager.setWidgetDialogRequested(true);
            }
            return;
      }
   }
}
