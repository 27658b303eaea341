package app.ui;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A scoped coroutine started undispatched: its context carries UndispatchedKey, and
 * CoroutineContexts.undispatchedCompletion records in threadLocalState the context and value to
 * restore for it.
 */
public class ScopedCoroutine<T> extends ResumableContinuation<T> {
    public final ThreadLocal<Pair<CoroutineContext, Object>> threadLocalState = new ThreadLocal<>();

    public ScopedCoroutine(CoroutineContext context, Continuation<T> continuation) {
        super(continuation, context.get(UndispatchedKey.INSTANCE) == null ? context.plus(UndispatchedKey.INSTANCE) : context);
    }
}
