/*
 * Producer scope bound to a delegate channel: normal completion closes the channel, and failure
 * closes it with the cause.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public final class ChildContinuation<E> extends DelegatingChannel implements ProducerScope<E> {
    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    public ChildContinuation(CoroutineContext coroutineContext, FlowSource<E> abstractChannel) {
        super(coroutineContext, abstractChannel);
    }

    @Override
    public final void handleException(boolean z, Throwable th) {
        // If close fails because the channel was already closed and z is false, the error goes to
        // the context's exception handler.
        if (!delegate.close(th) && !z) {
            AppUtils.handleCoroutineException(getContext(), th);
        }
    }

    @Override
    public final void handleResult(Object obj) {
        delegate.close(null);
    }
}
