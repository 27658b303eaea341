/*
 * Pairs an OkHttp Response with a payload cast unchecked to T; toString shows only the response.
 */
package app.ui;

import okhttp3.Response;

public final class ResponseWrapper<T> {
    public final Response response;
    public final T data;

    public ResponseWrapper(Response response, Object data) {
        this.response = response;
        this.data = (T) data;
    }

    @Override
    public final String toString() {
        return response.toString();
    }
}
