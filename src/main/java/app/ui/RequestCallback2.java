/*
 * Callback pair for an HTTP call: one method for failure, one for a response.
 */
package app.ui;

public interface RequestCallback2<T> {
    void onFailure(HttpCall<T> call, Throwable t);

    void onResponse(HttpCall<T> call, ResponseWrapper<T> response);
}
