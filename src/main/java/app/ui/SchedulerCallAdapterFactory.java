/*
 * Builds adapters that turn an HttpCall into an Observable, only for return types declared as
 * Observable with a type argument. Each adapter runs a copy of the call on the given scheduler
 * once the Observable is subscribed, emits the response's data when the HTTP response is
 * successful, and otherwise fails the stream with an IOException naming the code and message.
 */
package app.ui;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Adapts service methods that return Observable&lt;T&gt;: each subscription runs the call on the
 * scheduler and emits the converted body of a successful response, or fails with an IOException
 * for any other response.
 */
public final class SchedulerCallAdapterFactory extends CallAdapter.Factory {
    public final Scheduler scheduler;

    public SchedulerCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations) {
        // Null means this factory does not handle the type, e.g. a plain String or a raw
        // Observable without a type argument.
        if (!(returnType instanceof ParameterizedType)
                || ((ParameterizedType) returnType).getRawType() != Observable.class) {
            return null;
        }
        // The first type argument, e.g. User for Observable<User>, is what responseType reports.
        final Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new CallAdapter<Object, Object>() {
            @Override
            public Object adapt(final HttpCall call) {
                Observable<Object> observable = Observable.fromCallable(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        // Executes a clone, so the call object itself is never executed here and
                        // each run starts from its own copy.
                        ResponseWrapper<?> response = call.clone().execute();
                        if (!response.response.isSuccessful()) {
                            throw new IOException("HTTP " + response.response.code() + " " + response.response.message());
                        }
                        return response.data;
                    }
                });
                // fromCallable defers the request until subscription; subscribeOn moves that work
                // onto scheduler.
                return observable.subscribeOn(scheduler);
            }

            @Override
            public Type responseType() {
                return responseType;
            }
        };
    }
}
