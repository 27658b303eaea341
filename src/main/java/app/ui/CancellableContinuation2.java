/*
 * Extends the Kotlin Continuation with cancellation and conditional resumption. Implementations
 * declare how to cancel with a cause, register a cancellation handler, report whether they are
 * active, and resume with a value, a result or an exception. The try-variants report their outcome
 * as an AngleBracketString rather than a boolean.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public interface CancellableContinuation2<T> extends Continuation<T> {
    boolean cancelWith(Throwable cause);

    void completeResume();

    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

    boolean isActive();

    AngleBracketString tryResume(Object value, Object idempotent);

    AngleBracketString tryResumeWith(Object result, Function1 function1);

    AngleBracketString tryResumeWithException(Throwable exception);

    void resumeWith(T value, Function1<? super Throwable, Unit> function1);

    void resumeUndispatched(CoroutineDispatcher coroutineDispatcher, Unit value);

    @Override
    CoroutineContext getContext();
}
