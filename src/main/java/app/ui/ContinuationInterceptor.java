/*
 * Declares a coroutine context element that wraps continuations through interceptContinuation and
 * is handed each wrapped continuation back through releaseInterceptedContinuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    public static final int DEFAULT_KEY = 0;
    public static final int KEY_INDEX = 0;

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public static final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        /**
         * Shared key under which the interceptor is found in a context.
         */
        public static final Key INSTANCE = new Key();
    }
}
