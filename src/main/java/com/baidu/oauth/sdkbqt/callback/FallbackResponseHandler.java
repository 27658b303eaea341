/*
 * Adapts an HTTP response handler to a ResponseCallback, passing success and finish straight
 * through, and on failure gives the request one more attempt through the owner's fallback path. It
 * keeps every original request argument so fallback can rebuild the same call, and the owner's
 * retrying flag decides whether that attempt happens.
 */
package com.baidu.oauth.sdkbqt.callback;

import android.os.Looper;

import com.baidu.passbqt.http.HttpResponseHandler;

import java.util.HashMap;
import java.util.List;

public class FallbackResponseHandler extends HttpResponseHandler {
    final AuthManager owner;
    final ResponseCallback callback;
    final String url;
    final RequestMode params;
    final HashMap headers;
    final List pendingList;
    final String token;
    final int mode;

    public FallbackResponseHandler(AuthManager owner, Looper looper, boolean flag, ResponseCallback responsecallback, String s, RequestMode requestmode, HashMap hashmap, List list, String s1, int i) {
        super(looper, flag);
        this.owner = owner;
        callback = responsecallback;
        url = s;
        params = requestmode;
        headers = hashmap;
        pendingList = list;
        token = s1;
        mode = i;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i, String s, HashMap<String, String> hashmap) {
        callback.onSuccess(i, s, hashmap);
    }

    @Override
    public void a(Throwable throwable, String s) {
        // Clearing the flag before calling fallback limits this to one fallback attempt; if that
        // attempt fails too, the flag reads false and the error goes to handleFailure.
        if (owner.isRetrying()) {
            owner.setRetrying(false);
            owner.fallback(url, params, headers, pendingList, token, mode, callback);
        } else {
            owner.handleFailure(callback, throwable, s);
        }
    }

    @Override
    public void b() {
        callback.onFinish();
    }
}
