/*
 * A coroutine context element whose updateThreadContext returns a value of type S that
 * restoreThreadContext takes back.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement<S> extends CoroutineContext.Element {
    void restoreThreadContext(CoroutineContext threadContext, S s0);

    S updateThreadContext(CoroutineContext threadContext);
}
