package com.solraren.sdk.basic.oaid;

import android.content.Context;

/**
 * Looks up the OAID and the Google advertising id. Both come from vendor or Google services
 * that are not part of this app; without them the answer is an empty id, given on a worker
 * thread as the services would.
 */
public final class MyOAID {

    /**
     * Source type BYDevice records when the OAID came from its own cache.
     */
    public static final int OAID_SOURCE_CACHED = 11;

    private static final int OAID_SOURCE_NONE = 0;

    public static void init(Context context, final ResultCallBack callBack) {
        answer(callBack);
    }

    public static boolean isSupportOAID(Context context) {
        return false;
    }

    public static void getGoogleADID(Context context, final ResultCallBack callBack) {
        answer(callBack);
    }

    private static void answer(final ResultCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.onResult("", OAID_SOURCE_NONE);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
