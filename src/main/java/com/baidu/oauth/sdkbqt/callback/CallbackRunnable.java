/*
 * Wraps a ResponseCallback so its onStart notification can run wherever a Runnable is accepted;
 * run only calls onStart and never reads the stored owner.
 */
package com.baidu.oauth.sdkbqt.callback;

/**
 * Runs the callback's start notification.
 */
public class CallbackRunnable implements Runnable {
    final AuthManager owner;
    final ResponseCallback callback;

    public CallbackRunnable(AuthManager authmanager, ResponseCallback responsecallback) {
        super();
        owner = authmanager;
        callback = responsecallback;
    }

    @Override
    public void run() {
        callback.onStart();
    }
}
