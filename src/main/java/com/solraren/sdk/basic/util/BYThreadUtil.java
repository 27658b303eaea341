package com.solraren.sdk.basic.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.bravevan.itf.BYBaseCallBack;

@Keep
public class BYThreadUtil {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the callback at once when already on the main thread, else posts it there. Its
     * exceptions are printed.
     */
    public static void switchMainThread(final BYBaseCallBack callBack) {
        if (callBack == null) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.call();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
