/*
 * Continuation base class for coroutines that may only run without a context. The constructor
 * rejects any non-null parent whose context is not EmptyCoroutineContext, and getContext always
 * reports the empty context.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends ContinuationImpl {
    public RestrictedContinuation(Continuation<Object> continuation) {
        super(continuation);
        boolean valid = true;
        // A null continuation is accepted.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
