/*
 * Reads the request_id entry from the extra info of the loss listener's ad object and returns it
 * as a string.
 */
package app.ui;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestIdCallable2 implements Callable {
    public final AdLoadState.LossListener org;

    public RequestIdCallable2(AdLoadState.LossListener lossListener) {
        this.org = lossListener;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // Returns null when the ad object or the entry is missing, and also when any step throws,
        // for example if getExtraInfo returns null.
        try {
            LADI ladi = this.org.ladi;
            if (ladi != null) {
                Object obj = ladi.getExtraInfo().get("request_id");
                if (obj != null) {
                    return obj.toString();
                }
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
