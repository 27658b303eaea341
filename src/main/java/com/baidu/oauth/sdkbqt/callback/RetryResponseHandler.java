/*
 * Passes HTTP success and finish to a ResponseCallback and, on failure, reissues the request once
 * through the owner's retry path while the shared retrying flag is set. It holds all the original
 * request arguments so retry can repeat the same call.
 */
package com.baidu.oauth.sdkbqt.callback;

import android.os.Looper;

import com.baidu.passbqt.http.HttpErrorException;
import com.baidu.passbqt.http.HttpResponseHandler;

import java.util.HashMap;
import java.util.List;

public class RetryResponseHandler extends HttpResponseHandler {
    final AuthManager owner;
    final ResponseCallback callback;
    final String url;
    final RequestMode params;
    final HashMap headers;
    final List pendingList;
    final String token;
    final int mode;

    public RetryResponseHandler(AuthManager owner, Looper looper, boolean flag, ResponseCallback responsecallback, String s, RequestMode requestmode, HashMap hashmap, List list, String s1, int i) {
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
        if (throwable instanceof HttpErrorException) {
            HttpErrorException httperrorexception = (HttpErrorException) throwable;
            // The flag is cleared before the check below, so an HttpErrorException with code 0x130
            // goes straight to handleFailure, even on the first failure.
            if (httperrorexception.a == 0x130) {
                owner.setRetrying(false);
            }
        }
        if (owner.isRetrying()) {
            // Clearing the flag before retry means a failure of the reissued request reaches
            // handleFailure, which caps this at one retry.
            owner.setRetrying(false);
            owner.retry(url, params, headers, pendingList, token, mode, callback);
            return;
        } else {
            owner.handleFailure(callback, throwable, s);
            return;
        }
    }

    @Override
    public void b() {
        callback.onFinish();
    }
}
