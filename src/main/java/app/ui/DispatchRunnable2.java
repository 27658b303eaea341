/*
 * Runs one of three deferred jobs chosen by type, casting target, second and third to what that
 * job needs. Type 0 removes an answered question and ends an answer fragment's stage intro unless
 * an AtomicBoolean is already set. Type 4 reports a Throwable to a RequestCallback2. Every other
 * type delivers either a ResponseWrapper or a cancellation failure for an ExecutorCallbackCall.
 */
package app.ui;

import com.jaldeto.rewardmore.utils.SoundPlayer;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 派遣运行类2
 */
public final class DispatchRunnable2 implements Runnable{
    public final int type;
    public final Object target;
    public final Object second;
    public final Object third;
    @Override
    public final void run() {
        switch (type){
            case 0 ->{
                AnswerFragment answerFragment = (AnswerFragment) target;
                SoundPlayer soundPlayer = AnswerFragment.soundPlayer;
                AtomicBoolean atomicBoolean = (AtomicBoolean)second;
                Question answeringQuestionAu = (Question)third;
                answerFragment.getClass();
                // When the flag is true, the question is not removed and the intro is not
                // finished.
                if (atomicBoolean.get()) {
                    return;
                }
                AnswerFragment.removeAnsweredQuestion(answeringQuestionAu);
                answerFragment.finishStageIntro();
            }
            case 4 -> {
                ExecutorCallAdapterFactory2.ExecutorCallbackCall executorCallbackCall = (ExecutorCallAdapterFactory2.ExecutorCallbackCall) target;
                ((RequestCallback2) second).onFailure(executorCallbackCall, (Throwable) third);
            }
            default -> {
                ExecutorCallAdapterFactory2.ExecutorCallbackCall executorCallbackCall = (ExecutorCallAdapterFactory2.ExecutorCallbackCall) target;
                RequestCallback2 requestCallback2 = (RequestCallback2)second;
                ResponseWrapper responseWrapper = (ResponseWrapper)third;
                // Cancellation is checked when the runnable runs, not when it is created. A call
                // cancelled in between still gets an IOException with the message Canceled instead
                // of the response.
                if (executorCallbackCall.delegate.isCanceled()) {
                    requestCallback2.onFailure(executorCallbackCall, new IOException("Canceled"));
                } else {
                    requestCallback2.onResponse(executorCallbackCall, responseWrapper);
                }
            }
        }
    }

    /**
     * The arguments are not checked here. If they do not match type, the cast in run throws a
     * ClassCastException.
     */
    public DispatchRunnable2(int type, Object target, Object second,Object third){
        this.type = type;
        this.target = target;
        this.second = second;
        this.third = third;
    }
}
