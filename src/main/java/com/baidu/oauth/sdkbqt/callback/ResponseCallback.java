package com.baidu.oauth.sdkbqt.callback;

import java.util.HashMap;

/**
 * The caller's callbacks of an auth request: start, success (status, body, headers), failure,
 * finish. Each does nothing unless overridden.
 */
public abstract class ResponseCallback {
    public void onStart() {
    }

    public void onSuccess(int statusCode, String body, HashMap<String, String> headers) {
    }

    public void onFailure(Throwable throwable, String body) {
    }

    public void onFinish() {
    }
}
