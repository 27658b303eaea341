package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Channel that elements are sent to and received from; DelegatingChannel hands every call on to one.
public interface FlowSource<E> {
    void cancel(CancellationException cause);

    PageIterator<E> iterator();

    void invokeOnClose(Function1<? super Throwable, VoidValue> handler);

    Object send(E element, Continuation<? super VoidValue> continuation);

    boolean isClosedForSend();

    Object trySend(E element);

    Object tryReceive();

    Object receiveCatching(Continuation<? super Outcome2<? extends E>> continuation);

    boolean close(Throwable cause);

    Object receive(SuspendLambda continuation);
}
