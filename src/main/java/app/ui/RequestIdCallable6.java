/*
 * Reads the request_id entry from the owner's LADI extra info as a string.
 */
package app.ui;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestIdCallable6 implements Callable {
    public final AdRequestHolder owner;

    public RequestIdCallable6(AdRequestHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        AdRequestHolder owner = this.owner;
        try {
            // The field is read once into a local, so a concurrent change cannot make it null
            // between the check and its use.
            LADI ladi = owner.ladi;
            if (null != ladi) {
                Object requestId = ladi.getExtraInfo().get("request_id");
                // A missing key gives null; any other value, such as 42, becomes "42".
                return null != requestId ? String.valueOf(requestId) : null;
            }
        } catch (Throwable throwable) {
        }
        // A null ladi, or any exception while reading the extra info, leads here and gives null.
        return null;
    }
}
