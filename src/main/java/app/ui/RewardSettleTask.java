/*
 * Delayed step from settleReward: passes the rate and the callback's reward, converted by
 * NumberFormatter.centsToYuan at run time, to notifyMainReward.
 */
package app.ui;

public final class RewardSettleTask implements Runnable {
   public final double value;
   public final RewardAdCallback owner;

   public RewardSettleTask(final RewardAdCallback owner, final double value) {
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final void run() {
      this.owner.presenter.notifyMainReward(this.value, NumberFormatter.centsToYuan(this.owner.reward), false);
   }
}
