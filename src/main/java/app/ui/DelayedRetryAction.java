/*
 * When invoked, asks the owning answer fragment for a reward video, passing the delay that the
 * constructor always sets to 500. Callers receive null.
 */
package app.ui;

import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.jvm.functions.Function0;

/**
 * 延迟再试一动作
 */
public final class DelayedRetryAction implements Function0{
    public final AnswerFragment owner;
    public final long delay;
    @Override
    public final Object invoke() {
        SoundPlayer soundPlayer = AnswerFragment.soundPlayer;

        owner.requestRewardVideo(delay, StringDecoder.xorTransform("", ""));
        return null;
    }
      public DelayedRetryAction(AnswerFragment owner){
        this.owner = owner;
        this.delay = 500;
    }
}
