/*
 * Sends one stats event as a JSON object on whatever thread runs it. Each of the two values is
 * added under its own key only when it is non-null, so a null event name or activity name just
 * leaves that key out.
 */
package app.ui;

import com.ad.report.StatsReportHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a process lifecycle event with the activity that was in front (IdiomApp$1), like
 * StatsReporter.reportPair.
 */
public final class ReportEventTask implements Runnable {
    public final String eventName;
    public final String activityName;

    public ReportEventTask(String eventName, String activityName) {
        this.eventName = eventName;
        this.activityName = activityName;
    }

    @Override
    public final void run() {
        try {
            // A JSONException while building drops the report without a trace, because reportJson
            // is only reached when every put succeeded.
            JSONObject jSONObject = new JSONObject();
            if (eventName != null) {
                jSONObject.put(XorCipher.xorTransform("", ""), eventName);
            }
            if (activityName != null) {
                jSONObject.put(XorCipher.xorTransform("", ""), activityName);
            }
            StatsReportHelper.get().reportJson(XorCipher.xorTransform("", ""), jSONObject);
        } catch (JSONException unused) {
        }
    }
}
