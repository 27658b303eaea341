/*
 * Forwards a value according to type. Type 0 gives it to an answer fragment's showBalloonOnce. Any
 * other type passes it to a RewardAdCallback presenter's notifyMainReward, along with false and
 * the callback's reward converted by NumberFormatter.centsToYuan.
 */
package app.ui;

/**
 * 更新进度运行类
 */
public final class UpdateProgressRunnable implements Runnable{
    public final int type;
   public final Object target;
   public final double value;
    @Override
    public final void run() {
        switch (type){
            case 0 -> {

                AnswerFragment answerFragment = (AnswerFragment)target;
                answerFragment.questionManager.showBalloonOnce(value);
            }
            default -> {

                // target must match the type given to the constructor, or this cast throws.
                RewardAdCallback rewardAdCallback = (RewardAdCallback)target;
                rewardAdCallback.presenter.notifyMainReward(value, NumberFormatter.centsToYuan(rewardAdCallback.reward), false);
            }
        }
    }

public UpdateProgressRunnable(Object target, double value, int type){
    this.type = type;
    this.target = target;
    this.value = value;
}
}
