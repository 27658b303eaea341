/*
 * A coroutine job that is also a channel. Every send, receive, iterate, close and close-handler
 * call is forwarded to the wrapped FlowSource, while cancellation reaches both the delegate and
 * this job. cancel first reads the job state. It does nothing if the job already completed
 * exceptionally or is already finishing as cancelled. Otherwise it supplies a default
 * JobCancelledException when no cause is given and hands off to cancelInternal.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public class DelegatingChannel<E> extends ContinuationBase<VoidValue> implements FlowSource<E> {
    public final FlowSource<E> delegate;

    public DelegatingChannel(CoroutineContext coroutineContext, FlowSource<E> abstractChannel) {
        super(coroutineContext, true);
        this.delegate = abstractChannel;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // The flag starts as skip and is cleared only when the state is neither exceptional
        // completion nor a cancelling finish.
        boolean ignore = true;
        Object state = this.getState();
        if (state instanceof CompletedExceptionally) {
            // already cancelled
        } else {
            if (!(state instanceof EventData.FinishingState)
                || !((EventData.FinishingState) state).isCancelling()) {
                ignore = false;
            }
        }
        if (ignore) {
            return;
        }
        // A null cause is replaced with a JobCancelledException built from this job's cancellation
        // message.
        CancellationException finalCancel = (cause != null) ? cause : new JobCancelledException(this.cancellationMessage(), null, this);
        this.cancelInternal(finalCancel);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The delegate is cancelled first, then the coroutine, both with the same cause.
        this.delegate.cancel(cause);
        this.cancelCoroutine(cause);
    }

    @Override
    public final PageIterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final void invokeOnClose(Function1<? super Throwable, VoidValue> handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public final Object send(E element, Continuation<? super VoidValue> continuation) {
        return this.delegate.send(element, continuation);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final Object trySend(E element) {
        return this.delegate.trySend(element);
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final Object receiveCatching(Continuation<? super Outcome2<? extends E>> continuation) {
        return this.delegate.receiveCatching(continuation);
    }

    @Override
    public final boolean close(Throwable cause) {
        // Closes only the delegate; unlike cancel, this leaves the job's own state unchanged.
        return this.delegate.close(cause);
    }

    @Override
    public final Object receive(SuspendLambda continuation) {
        return this.delegate.receive(continuation);
    }
}
