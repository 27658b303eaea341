/*
 * A callback that cancels the held HTTP call whenever it is invoked. It ignores the throwable it
 * receives and returns the shared void instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CancelOnThrowable extends LambdaBase implements Function1<Throwable, VoidValue> {

    // 需取消的调用
    public final HttpCall job;

    @Override
    public VoidValue invoke(Throwable error) {
        // 回调触发时取消调用
        job.cancel();
        return VoidValue.instance;
    }

    public CancelOnThrowable(HttpCall job) {
        super(1);
        this.job = job;
    }
}
