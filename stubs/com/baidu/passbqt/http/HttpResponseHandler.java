// Stand-in for Baidu pass SDK class com.baidu.passbqt.http.HttpResponseHandler (the callbacks of an HTTP request: a() start, a(int, String, HashMap) success, a(Throwable, String) failure, b() finish).
package com.baidu.passbqt.http;

import android.os.Looper;

import java.util.HashMap;

public abstract class HttpResponseHandler {
    public HttpResponseHandler(Looper looper, boolean flag) {
    }

    public abstract void a();

    public abstract void a(int statusCode, String body, HashMap<String, String> headers);

    public abstract void a(Throwable throwable, String body);

    public abstract void b();
}
