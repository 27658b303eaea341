/*
 * Function0 adapter that, when invoked, makes the host fragment load its next question and returns
 * null.
 */
package app.ui;

import com.jaldeto.rewardmore.utils.SoundPlayer;

import kotlin.jvm.functions.Function0;

public final class InvokeCallbackFunction implements Function0 {
    public final AnswerFragment host;

    public InvokeCallbackFunction(AnswerFragment answerFragment) {
        this.host = answerFragment;
    }

    @Override
    public final Object invoke() {
        SoundPlayer player = AnswerFragment.soundPlayer;
        host.loadNextQuestion();
        return null;
    }
}
