/*
 * Marks a continuation as cancelled by completing it exceptionally, with a guaranteed non-null
 * cause and an atomically updated resumed flag.
 */
package app.ui;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

public final class CancelledContinuation extends CompletedExceptionally {
    /**
     * The name string must match the volatile int field below exactly, or newUpdater throws at
     * class load.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
    private volatile int _resumed = 0;

    public CancelledContinuation(Continuation<?> continuation, Throwable th, boolean z) {
        // With a null cause, a CancellationException naming the continuation is built instead.
        super(z, th == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : th);
    }
}
