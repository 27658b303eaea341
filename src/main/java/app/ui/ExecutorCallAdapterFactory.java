package app.ui;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * The adapter ExecutorCallAdapterFactory2 hands out: wraps a call so its callbacks run on the
 * executor, or leaves the call as it is when there is none.
 */
public final class ExecutorCallAdapterFactory implements CallAdapter<Object, Object> {
    public final Type responseType;
    public final Executor executor;

    public ExecutorCallAdapterFactory(Type responseType, Executor executor) {
        this.responseType = responseType;
        this.executor = executor;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(HttpCall call) {
        return executor == null ? call : new ExecutorCallAdapterFactory2.ExecutorCallbackCall<>(executor, call);
    }
}
