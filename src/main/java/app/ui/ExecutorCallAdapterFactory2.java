/*
 * Builds call adapters for methods whose return type is HttpCall. get takes the response type from
 * the first type argument and picks a callback executor based on the method's annotations.
 * ExecutorCallbackCall wraps a delegate HttpCall: clone, cancel, execute, isCanceled and request
 * pass straight through to it. For enqueue, it reposts each success or failure onto the executor
 * as a DispatchRunnable2.
 */
package app.ui;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

/**
 *  Creates call adapters for methods returning HttpCall.
 *  Unless the method is annotated with Marker5, callbacks are delivered on the callback executor.
 */
public final class ExecutorCallAdapterFactory2 extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory2(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations) {
        Class<?> rawType = TypeUtils.getRawType(returnType);
        Executor responseExecutor=null;
        // Returning null tells the caller that this factory does not handle the return type.
        if (rawType != HttpCall.class) {
            return null;
        }
        // A raw HttpCall with no type argument is rejected, because no response type can be taken
        // from it.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }

        Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

        // When Marker5 is present, responseExecutor stays null, and that null is what
        // ExecutorCallAdapterFactory receives.
        if (!TypeUtils.containsAnnotation(annotations, Marker5.class)) {
            responseExecutor = callbackExecutor;
        }
        return new ExecutorCallAdapterFactory(responseType, responseExecutor);
    }

    public static final class ExecutorCallbackCall<T> implements HttpCall<T> {
        public final Executor callbackExecutor;
        public final HttpCall<T> delegate;

        public ExecutorCallbackCall(Executor executor, HttpCall<T> delegate) {
            this.callbackExecutor = executor;
            this.delegate = delegate;
        }

        @Override public HttpCall<T> clone() {
            // The copy wraps a clone of the delegate with the same executor, so callbacks from the
            // copy are still dispatched through it.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override public void cancel() {
            delegate.cancel();
        }

        @Override public ResponseWrapper<T> execute() throws IOException {
            // This synchronous path runs on the caller's thread and never touches
            // callbackExecutor.
            return delegate.execute();
        }

        @Override public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override public Request request() {
            return delegate.request();
        }

        @Override public void enqueue(final RequestCallback2<T> callback) {
            // Neither delegate callback calls the user's callback directly; both hand it to
            // callbackExecutor and pass this wrapper, not the delegate, as the call.
            delegate.enqueue(new RequestCallback2<T>() {
                @Override public void onResponse(HttpCall<T> call, final ResponseWrapper<T> response) {
                    callbackExecutor.execute(new DispatchRunnable2(2, ExecutorCallbackCall.this, callback, response));
                }

                @Override public void onFailure(HttpCall<T> call, final Throwable t) {
                    callbackExecutor.execute(new DispatchRunnable2(4, ExecutorCallbackCall.this, callback, t));
                }
            });
        }
    }
}
