/*
 * Reads the request_id entry from the wrapped ad's extra info and returns it as a string. It
 * returns null when the ad is null, the entry is missing, or reading throws.
 */
package app.ui;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

/**
 * 回调封装类
 */
public final class RequestIdCallable4 implements Callable<String> {

    public final AdWrapper adHolder;

    public RequestIdCallable4(AdWrapper adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public String call() {
        try {
            LiteAbstractAD ad = adHolder.ad;
            if (ad != null) {
                Object requestId = ad.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {
            // A failure to read the extra info means there is no request id.
        }
        return null;
    }
}
