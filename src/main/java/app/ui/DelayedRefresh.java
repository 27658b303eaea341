/*
 * Posted task that saves a WithdrawRecorder entry for the previous stage (userStage - 1) with
 * delayMillis, then shows the question manager's balloon with the stored value.
 */
package app.ui;

public final class DelayedRefresh implements Runnable {
   public final long delayMillis;
   public final double value;
   public final AnswerFragment presenter;

   public DelayedRefresh(final double value, final long delayMillis, final AnswerFragment presenter) {
      this.presenter = presenter;
      this.delayMillis = delayMillis;
      this.value = value;
   }

   @Override
   public final void run() {
      final AnswerFragment answerFragment = this.presenter;
      WithdrawRecorder.saveRecord(answerFragment.userStage - 1, this.delayMillis);
      answerFragment.questionManager.showBalloonOnce(this.value);
   }
}
