package app.ui;

/**
 * Answer of a JsonHttpRequest as passed on by its RequestCallback adapter (JsonResponseCallback,
 * BalanceResponseHandler, RewardCallback, ...): the raw result text first, then the parsed result,
 * or the server's error.
 */
public interface LoginCallback<T> {
    void onMessage(String message);

    void onResponse(T response);

    void onError(ApiResponse error);
}
