/*
 * Runnable that builds a JSON object from its string fields and passes it to StatsReportHelper's
 * reportJson under a computed event name. Keys and the event name all come from
 * XorCipher.xorTransform. A fixed pair is always written first, then each field only when it is
 * non-null.
 */
package app.ui;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsReportTask implements Runnable {

    public final String eventId;
    public final String pageId;
    public final String userId;
    public final String deviceId;
    public final String extraInfo;
    public final String sourceTag;

    /**
     * This constructor always sets extraInfo to null, so that field is never written to the JSON.
     */
    public StatsReportTask(String eventId, String pageId, String userId, String deviceId, String sourceTag) {
        this.eventId = eventId;
        this.pageId = pageId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.extraInfo = null;
        this.sourceTag = sourceTag;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void run() {
        // When PatchProxy reports the call as supported, run() returns at once and nothing is
        // built or reported.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 227, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
            // Null fields are skipped rather than written as JSON null.
            if (eventId != null) {
                json.put(XorCipher.xorTransform("", ""), eventId);
            }
            if (pageId != null) {
                json.put(XorCipher.xorTransform("", ""), pageId);
            }
            if (userId != null) {
                json.put(XorCipher.xorTransform("", ""), userId);
            }
            if (deviceId != null) {
                json.put(XorCipher.xorTransform("", ""), deviceId);
            }
            if (extraInfo != null) {
                json.put(XorCipher.xorTransform("", ""), extraInfo);
            }
            if (sourceTag != null) {
                json.put(XorCipher.xorTransform("", ""), sourceTag);
            }
        } catch (JSONException ignored) {
        }
        // Reporting happens even if a put threw: the JSONException is swallowed and the partly
        // filled object is still sent.
        StatsReportHelper.get().reportJson(XorCipher.xorTransform("", ""), json);
    }
}
