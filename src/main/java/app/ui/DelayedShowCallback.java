/*
 * Callback run when a reward step completes: it stores a withdraw record, tells the host about the
 * main reward, and schedules two follow-up runnables on the host's handler.
 */
package app.ui;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class DelayedShowCallback implements Function0 {
    public final AnswerFragment host;
    public final long delayMs;
    public final double amount;

    public DelayedShowCallback(double d, long j, AnswerFragment answerFragment) {
        this.host = answerFragment;
        this.delayMs = j;
        this.amount = d;
    }

    @Override
    public final Object invoke() {
        // The record is keyed by the stage before the current one, so with userStage 4 the delay
        // is stored under 3.
        WithdrawRecorder.saveRecord(host.userStage - 1, delayMs);
        host.notifyMainReward(amount, 0.0, false);
        Handler handler = host.handler;
        // Both posts are queued at the same moment, so StepRunnable runs 500 ms after invoke and
        // ShowRunnable 1500 ms after it, 1000 ms apart.
        handler.postDelayed(new StepRunnable(host, amount, 0), 500L);
        handler.postDelayed(new ShowRunnable(host, 3), 1500L);
        return null;
    }
}
