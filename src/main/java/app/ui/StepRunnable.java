/*
 * Runnable whose actionId also fixes the type of target: 0 needs an AnswerFragment and shows its
 * balloon, and any other id needs a RewardAdCallback and notifies the main reward.
 */
package app.ui;

public final class StepRunnable implements Runnable {
   public final int actionId;
   public final Object target;
   public final double value;

   public StepRunnable(final Object target, final double value, final int actionId) {
      this.actionId = actionId;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.actionId) {
         case 0:
            ((AnswerFragment)this.target).questionManager.showBalloonOnce(this.value);
            return;
         default:
            // A target that does not match the id throws ClassCastException here; settleReward
            // pairs id 1 with itself as the target.
            final RewardAdCallback callback = (RewardAdCallback)this.target;
            callback.presenter.notifyMainReward(this.value, NumberFormatter.centsToYuan(callback.reward), false);
      }
   }
}
