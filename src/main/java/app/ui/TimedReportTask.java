/*
 * Runnable that sends one timed analytics event. When run, it puts the optional source, the label,
 * the duration, the stored event name and the current user stage into a JSONObject, then reports
 * it through StatsReportHelper under an event name computed in run. StatsReporter.reportTimed
 * creates it and queues it on the worker executor.
 */
package app.ui;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimedReportTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final long duration;
    public final String eventName;

    public final String source;

    public final String label;

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            String str = this.source;
            if (str != null) {
                jSONObject.put(XorCipher.xorTransform("", ""), str);
            }
            jSONObject.put(XorCipher.xorTransform("", ""), this.label);
            // Stored as a long number, not as a string.
            jSONObject.put(XorCipher.xorTransform("", ""), this.duration);
            // The stored eventName goes into the payload; the name passed to reportJson is
            // computed separately below.
            jSONObject.put(XorCipher.xorTransform("", ""), this.eventName);
            // The user stage is read when the task runs on the worker, not when it was queued, so
            // a stage change in between is what gets sent.
            jSONObject.put(XorCipher.xorTransform("", ""), PreferManager.getCurUserStage());
        } catch (JSONException e) {
            // After a failed put the crash reporter gets the exception, and the event is still
            // sent with the fields added so far.
            CrashReport.postCatchedException(e);
        }
        StatsReportHelper.get().reportJson(XorCipher.xorTransform("", ""), jSONObject);
    }

    /**
     * Example: TimedReportTask(null, "a", 1500, "b") yields JSON with label "a", duration 1500,
     * event name "b" and the stage, but no source key.
     */
    public TimedReportTask(String str, String str2, long j, String str3) {
        this.source = str;
        this.label = str2;
        this.duration = j;
        this.eventName = str3;
    }
}
