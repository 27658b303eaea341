/*
 * Receives a boolean result and asks the owning fragment for a reward video with the stored delay.
 * The result chooses which of two strings is passed as the second argument.
 */
package app.ui;

import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.jvm.functions.Function1;

public final class ToastAction implements Function1{
    public final AnswerFragment owner;
    public final long delay;
    @Override
    public final Object invoke(Object obj) {

        SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
     // The argument must be a non-null Boolean; anything else throws when it is cast or unboxed.
     boolean success = (boolean)obj;
        owner.requestRewardVideo(delay, success ? StringDecoder.xorTransform("", "") : StringDecoder.xorTransform("", ""));
return null;
    }
    public ToastAction(AnswerFragment owner, long delay){
        this.owner = owner;
        this.delay = delay;
    }
}
