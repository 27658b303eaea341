/*
 * Reports an event name and a success flag. Unless the PatchProxy hook claims the call, it builds
 * a JSON object holding ExitReasonHelper.SESSION_ID, the event and the flag, and sends it through
 * StatsReportHelper under ExitReasonHelper.UNKNOWN_REASON.
 */
package app.ui;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsReportRunnable implements Runnable {
    public final String eventName;
    public final boolean success;

    @Override
    public final void run() {
        String event = this.eventName;
        boolean success = this.success;
        // The arguments and their parameter types are passed to the proxy, with the boolean passed
        // as a byte of 1 or 0. When the result reports isSupported, the body below is skipped and
        // nothing is reported.
        if (!PatchProxy.proxy(new Object[]{event, Byte.valueOf(success ? (byte) 1 : 0)}, null, ExitReasonHelper.changeQuickRedirect, true, 5610, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.xorTransform("", ""), ExitReasonHelper.SESSION_ID);
                jsonObject.put(StringDecoder.xorTransform("", ""), event);
                jsonObject.put(StringDecoder.xorTransform("", ""), success);
            } catch (JSONException unused) {
            }
            StatsReportHelper.get().reportJson(ExitReasonHelper.UNKNOWN_REASON, jsonObject);
        }
    }

    public StatsReportRunnable(String eventName, boolean success) {
        this.eventName = eventName;
        this.success = success;
    }
}
