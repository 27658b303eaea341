/*
 * Declares a cancellable, cloneable HTTP call that runs either synchronously through execute or
 * asynchronously through enqueue with a callback, and exposes its okhttp request.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {
    void cancel();
    void enqueue(RequestCallback2<T> callback);
    HttpCall<T> clone();

    boolean isCanceled();

    ResponseWrapper<T> execute() throws IOException;
    Request request();
}
