/*
 * Looks up the "request_id" entry in the owning holder's ad data extras and returns it as a
 * string, or null when there is no ad data, no such entry, or the lookup throws.
 */
package app.ui;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestIdCallable implements Callable {
    public final GdtAdHolder owner;

    @Override
    public Object call() {
        GdtAdHolder holder = owner;
        try {
            LADI adData = holder.adData;
            if (adData != null) {
                Object requestId = adData.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {
            // a missing request id is not an error
        }
        return null;
    }

    public RequestIdCallable(GdtAdHolder holder) {
        super();
        owner = holder;
    }
}
