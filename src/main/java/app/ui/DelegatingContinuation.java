/*
 * Continuation that wraps a caller's continuation with a different coroutine context: getContext
 * returns the stored context, and every result is passed unchanged to the wrapped continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingContinuation<T> implements Continuation<T>, StackFrame {
    public final CoroutineContext context;
    public final Continuation<T> delegate;

    public DelegatingContinuation(Continuation<? super T> continuation, CoroutineContext coroutineContext) {
        this.delegate = (Continuation<T>) continuation;
        this.context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // Exposes the wrapped continuation as the caller frame only when it implements StackFrame;
        // otherwise the frame chain ends here with null.
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
