/*
 * Function that ignores its argument, cancels the held HttpCall and returns VoidValue.instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CancelOnErrorCallback extends LambdaBase implements Function1 {
    public final HttpCall job;

    public CancelOnErrorCallback(HttpCall job) {
        // The 1 passed up matches the one-argument invoke.
        super(1);
        this.job = job;
    }

    @Override
    public final Object invoke(Object value) {
        job.cancel();
        return VoidValue.instance;
    }
}
