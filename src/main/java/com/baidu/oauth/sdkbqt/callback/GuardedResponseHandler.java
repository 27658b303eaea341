/*
 * Passes HTTP results to a ResponseCallback and sends any exception thrown by the callback's own
 * onSuccess into the same failure path. The owner's handleFailure then reports it together with
 * the response body.
 */
package com.baidu.oauth.sdkbqt.callback;

import android.os.Looper;

import com.baidu.passbqt.http.HttpResponseHandler;

import java.util.HashMap;

public class GuardedResponseHandler extends HttpResponseHandler {
    final AuthManager owner;
    final ResponseCallback callback;

    public GuardedResponseHandler(AuthManager owner, Looper looper, boolean flag, ResponseCallback responsecallback) {
        super(looper, flag);
        this.owner = owner;
        callback = responsecallback;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i, String s, HashMap<String, String> hashmap) {
        // Without this catch, an error in onSuccess would escape into the HTTP handler instead of
        // reaching the callback as a failure.
        try {
            callback.onSuccess(i, s, hashmap);
        } catch (Throwable throwable) {
            a(throwable, s);
        }
    }

    @Override
    public void a(Throwable throwable, String s) {
        owner.handleFailure(callback, throwable, s);
    }

    @Override
    public void b() {
        callback.onFinish();
    }
}
