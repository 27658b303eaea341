/*
 * A continuation that, on finishing, unparks its stored thread so that a thread waiting on this
 * result can resume; resultHandler is only stored here.
 */
package app.ui;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadUnparker<T> extends ContinuationBase<T> {
    public final Thread thread;
    public final EventLoop resultHandler;

    @Override
    public final void onFinish(Object state) {
        // Finishing on the stored thread itself means that thread is running, not parked, so no
        // unpark is needed.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }

    public ThreadUnparker(CoroutineContext context, Thread thread, EventLoop resultHandler) {
        super(context, true);
        this.thread = thread;
        this.resultHandler = resultHandler;
    }
}
