package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A scoped coroutine that resumes its caller through the dispatcher; CoroutineContexts stops its
 * search for an undispatched caller here.
 */
public class SuspendBoundary<T> extends ResumableContinuation<T> {
    public SuspendBoundary(CoroutineContext context, Continuation<T> continuation) {
        super(continuation, context);
    }
}
