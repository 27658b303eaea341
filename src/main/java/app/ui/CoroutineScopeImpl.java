/*
 * Wraps one CoroutineContext, set once in the constructor, as a CoroutineScope that returns that
 * same context unchanged on every call.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl
implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        CoroutineContext coroutineContext = this.getCoroutineContext();
        // The text is built from getCoroutineContext(), so it shows the stored context.
        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
