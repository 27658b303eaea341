package app.ui;

public interface ValueSink<T> extends SharedValueStream<T>, FlowCollector<T> {
    @Override
    Object emit(T t, Continuation<? super VoidValue> continuation);

    IntStateFlow getState();

    void reset();

    boolean tryEmit(T t);
}
