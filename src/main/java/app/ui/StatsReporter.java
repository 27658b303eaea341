/*
 * Entry points for sending analytics events as JSON through StatsReportHelper. The static
 * initializer computes the JSON keys and event names once, and each method reads them from the
 * static fields. reportEvent and reportTimed check their required strings and queue a ReportTask
 * or TimedReportTask on ThreadPools.workerExecutor. reportPair queues an anonymous task there, and
 * reportFields builds and sends its JSON on the calling thread. Every method first asks PatchProxy
 * whether a patch handles the call and returns at once if it does.
 */
package app.ui;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsReporter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each of these is assigned exactly once in the static block below and is final from then on.
     */
    public static final String TAG_NAME;
    public static final String DEFAULT_KEY;
    public static final String KEY_THIRD;
    public static final String EVENT_NAME;
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    /**
     * Created inside the static block after the KEY_* fields and EVENT_NAME are assigned.
     */
    public static final StatsReporter INSTANCE;
    public static final String PAIR_NAME;

    // Resolves the key strings; only some of the results are kept.
    static {
        XorCipher.xorTransform("", "");
        TAG_NAME = XorCipher.xorTransform("", "");
        DEFAULT_KEY = XorCipher.xorTransform("", "");
        KEY_THIRD = XorCipher.xorTransform("", "");
        EVENT_NAME = XorCipher.xorTransform("", "");
        KEY_FIRST = XorCipher.xorTransform("", "");
        KEY_SECOND = XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        INSTANCE = new StatsReporter();
        PAIR_NAME = XorCipher.xorTransform("", "");
    }

    /**
     * Convenience form of reportTimed that always passes null as the source, so TimedReportTask
     * leaves the source key out. Example: reportTimedDefault(INSTANCE, 1500, "a", "b") runs
     * reportTimed(1500, null, "a", "b"), which queues TimedReportTask(null, "a", 1500, "b").
     */
    public static void reportTimedDefault(StatsReporter statsReporter, long j, String str, String str2) {
        if (PatchProxy.proxy(new Object[]{statsReporter, new Long(j), null, str, str2, new Integer(2), null}, null, changeQuickRedirect, true, 217, new Class[]{StatsReporter.class, Long.TYPE, String.class, String.class, String.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        statsReporter.reportTimed(j, null, str, str2);
    }

    public static final void reportPair(final String str, final String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 218, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The work runs later on the worker executor, so this method returns before the event is
        // built or sent.
        ThreadPools.workerExecutor.execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 229, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    JSONObject jSONObject = new JSONObject();
                    String str3 = str;
                    String str4 = str2;
                    // A null argument leaves its key out; with both null, an empty object is still
                    // reported.
                    if (str3 != null) {
                        jSONObject.put(XorCipher.xorTransform("", ""), str3);
                    }
                    if (str4 != null) {
                        jSONObject.put(XorCipher.xorTransform("", ""), str4);
                    }
                    // The send sits inside the try, so a JSONException from a put drops the whole
                    // event silently, unlike reportFields, which sends after its catch.
                    StatsReportHelper.get().reportJson(XorCipher.xorTransform("", ""), jSONObject);
                } catch (JSONException unused) {
                }
            }
        });
    }

    public final void reportEvent(String str, String str2, String str3, String str4) {
        if (PatchProxy.proxy(new Object[]{str, str2, str3, str4}, this, changeQuickRedirect, false, 214, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The event name and the value are passed to NullChecks.checkNotNull, while the extras
        // str3 and str4 may be null and are then left out of the JSON.
        NullChecks.checkNotNull(str, XorCipher.xorTransform("", ""));
        NullChecks.checkNotNull(str2, XorCipher.xorTransform("", ""));
        // ReportTask takes the event name as its last argument, so str moves from first to last
        // position here.
        ThreadPools.workerExecutor.execute(new ReportTask(str2, str3, str4, str));
    }

    public final void reportFields(String str, String str2, String str3) {
        if (PatchProxy.proxy(new Object[]{str, str2, str3}, this, changeQuickRedirect, false, 210, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // This runs on the calling thread, unlike the other report methods. Each null argument
        // leaves its key out, so calling with three nulls still sends EVENT_NAME with an empty
        // object.
        JSONObject jSONObject = new JSONObject();
        try {
            if (str != null) {
                jSONObject.put(KEY_FIRST, str);
            }
            if (str2 != null) {
                jSONObject.put(KEY_SECOND, str2);
            }
            if (str3 != null) {
                jSONObject.put(KEY_THIRD, str3);
            }
        } catch (JSONException unused) {
        }
        // Reached even after a failed put, so the fields added before the failure are still sent.
        StatsReportHelper.get().reportJson(EVENT_NAME, jSONObject);
    }

    public final void reportTimed(long j, String str, String str2, String str3) {
        if (PatchProxy.proxy(new Object[]{new Long(j), str, str2, str3}, this, changeQuickRedirect, false, 216, new Class[]{Long.TYPE, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The label and event name are checked here, while the source str may be null and is then
        // omitted from the JSON.
        NullChecks.checkNotNull(str2, XorCipher.xorTransform("", ""));
        NullChecks.checkNotNull(str3, XorCipher.xorTransform("", ""));
        // The constructor order is (source, label, duration, eventName), so the duration moves
        // from first to third position.
        ThreadPools.workerExecutor.execute(new TimedReportTask(str, str2, j, str3));
    }
}
