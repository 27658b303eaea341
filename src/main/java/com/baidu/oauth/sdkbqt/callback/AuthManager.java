package com.baidu.oauth.sdkbqt.callback;

import java.util.HashMap;
import java.util.List;

/**
 * Sends the auth requests whose answers the response handlers take. A failed request is sent
 * again once (retry, or fallback to the other way of sending) while the retrying flag is set;
 * otherwise the failure goes to the caller's callback. Sending is the part of the SDK that is not
 * in the tree, so retry and fallback are left to a subclass.
 */
public abstract class AuthManager {
    private volatile boolean retrying = true;

    public boolean isRetrying() {
        return retrying;
    }

    public void setRetrying(boolean retrying) {
        this.retrying = retrying;
    }

    public abstract void retry(String url, RequestMode params, HashMap headers, List pendingList, String token,
            int mode, ResponseCallback callback);

    public abstract void fallback(String url, RequestMode params, HashMap headers, List pendingList, String token,
            int mode, ResponseCallback callback);

    public void handleFailure(ResponseCallback callback, Throwable throwable, String body) {
        callback.onFailure(throwable, body);
    }
}
