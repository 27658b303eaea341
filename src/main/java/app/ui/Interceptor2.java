/*
 * Request interceptor; a Chain exposes the request, its call, timeouts, and proceed.
 */
package app.ui;

import java.io.IOException;

public interface Interceptor2 {
    Response2 intercept(Chain chain) throws IOException;

    interface Chain {
        HttpRequest request();

        Response2 proceed(HttpRequest req) throws IOException;

        Cancelable call();

        int readTimeoutMillis();

        int writeTimeoutMillis();
    }
}
