/*
 * Flow collector that is also a SharedValueStream, adding a non-suspending tryEmit, reset, and
 * getState returning an IntStateFlow.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueSink<T> extends SharedValueStream<T>, FlowCollector<T> {
    @Override
    Object emit(T t, Continuation<? super Unit> continuation);

    IntStateFlow getState();

    void reset();

    boolean tryEmit(T t);
}
