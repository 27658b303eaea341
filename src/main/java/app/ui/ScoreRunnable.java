/*
 * Runnable that sends its amount to the reward callback's presenter together with the callback's
 * reward, converted by NumberFormatter.centsToYuan.
 */
package app.ui;

public final class ScoreRunnable implements Runnable {
    public final RewardAdCallback owner;
    public final double amount;

    public ScoreRunnable(RewardAdCallback rewardAdCallback, double d) {
        this.owner = rewardAdCallback;
        this.amount = d;
    }

    @Override
    public final void run() {
        // owner.reward is read when the runnable runs, not when it is constructed.
        owner.presenter.notifyMainReward(amount, NumberFormatter.centsToYuan(owner.reward), false);
    }
}
