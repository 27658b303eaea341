/*
 * Reads the request id from the held ad's extra info map and returns it as a string.
 */
package app.ui;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class RequestIdCallable3 implements Callable {

    public final GdtAdHolder holder;

    public RequestIdCallable3(GdtAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        GdtAdHolder adHolder = this.holder;
        String requestId = null;

        // Any throwable, as well as a missing ad or key, yields null instead of an exception
        // reaching the caller.
        try {
            LiteAbstractAD ad = adHolder.ad;
            if (ad != null) {
                Object value = ad.getExtraInfo().get("request_id");
                if (value != null) {
                    requestId = value.toString();
                }
            }
        } catch (Throwable ignored) {
        }

        return requestId;
    }
}
