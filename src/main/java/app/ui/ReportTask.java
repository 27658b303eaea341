/*
 * Runnable that sends one analytics event built from four strings. When run, it puts the value and
 * any non-null extras into a JSONObject under computed keys, then hands the object to
 * StatsReportHelper under the stored event name. StatsReporter.reportEvent creates it and queues
 * it on the worker executor, so the JSON is built and sent off the caller's thread.
 */
package app.ui;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String eventName;

    public final String firstExtra;

    public final String secondExtra;

    public final String value;

    @Override // java.lang.Runnable
    public final void run() {
        // When PatchProxy reports the call as handled by a patch, the task skips its own
        // reporting.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // The value is always put, while the two extras are added only when non-null.
            jSONObject.put(XorCipher.xorTransform("", ""), this.value);
            String str = this.firstExtra;
            if (str != null) {
                jSONObject.put(XorCipher.xorTransform("", ""), str);
            }
            String str2 = this.secondExtra;
            if (str2 != null) {
                jSONObject.put(XorCipher.xorTransform("", ""), str2);
            }
        } catch (JSONException e) {
            // A failed put goes to the crash reporter, but the event is still reported below with
            // the fields added before the failure.
            CrashReport.postCatchedException(e);
        }
        StatsReportHelper.get().reportJson(this.eventName, jSONObject);
    }

    /**
     * The event name is the last parameter; reportEvent passes (str2, str3, str4, str), so its
     * first argument ends up here.
     */
    public ReportTask(String str, String str2, String str3, String str4) {
        this.value = str;
        this.firstExtra = str2;
        this.secondExtra = str3;
        this.eventName = str4;
    }
}
