/*
 * Shows toast messages on the main thread via BYThreadUtil, reusing one static Toast so each new
 * message replaces the previous text instead of stacking another toast. When no context is given,
 * the SDK context from BYUtil is used.
 */
package com.solraren.sdk.basic.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.bravevan.itf.BYBaseCallBack;

@Keep
public class BYToast {
    /**
     * Created on the first show with the application context and reused afterwards; only
     * showToastImp touches it.
     */
    private static Toast mToast = null;

    /**
     * getString needs a non-null context, so a null context fails here and is caught; the
     * null-context fallback applies only to the string overloads.
     */
    public static void showToast(Context context, int resId) {
        try {
            showToast(context, context.getString(resId));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void showToast(final Context context, final String content) {
        try {
            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    showToastImp(context, content);
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void showToast(String content) {
        showToast(null, content);
    }

    /**
     * Null or empty content is ignored. Messages longer than 15 characters use LENGTH_LONG;
     * otherwise duration stays 0, the value of Toast.LENGTH_SHORT.
     */
    private static void showToastImp(Context context, String content) {
        try {
            if (content != null && !"".equals(content)) {
                if (context == null) {
                    context = BYUtil.getCtx();
                }
                int duration = 0;
                if (content.length() > 15) {
                    duration = Toast.LENGTH_LONG;
                }
                if (mToast == null) {
                    mToast = Toast.makeText(context.getApplicationContext(),
                            content, duration);
                } else {
                    mToast.setText(content);
                    mToast.setDuration(duration);
                }
                mToast.show();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
