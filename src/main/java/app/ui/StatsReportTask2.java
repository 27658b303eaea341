/*
 * Runnable that builds one JSON record and reports it through StatsReportHelper under
 * ExitReasonHelper.DEFAULT_REASON. The record holds ExitReasonHelper.SESSION_ID, the sequence
 * number, the enabled flag, an exit description read from the context, the source and, when it is
 * not null, the message. A runtime patch may take over the whole run first.
 */
package app.ui;

import android.content.Context;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

/** 异步上报统计数据到统计平台 */
public final class StatsReportTask2 implements Runnable {
    public final int sequence;
    public final boolean enabled;
    public final Context context;
    public final String source;
    public final String message;

    public StatsReportTask2(Context context, String source, String message, boolean enabled, int sequence) {
        this.sequence = sequence;
        this.enabled = enabled;
        this.context = context;
        this.source = source;
        this.message = message;
    }

    @Override
    public void run() {
        Object[] patchArgs = {new Integer(this.sequence), new Byte((byte) (this.enabled ? 1 : 0)), this.context, this.source, this.message};
        // If the patch hook handles the call with these five arguments, nothing is built or
        // reported here.
        if (PatchProxy.proxy(patchArgs, null, ExitReasonHelper.changeQuickRedirect, true, 5611, new Class[]{Integer.TYPE, Boolean.TYPE, Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        // A JSONException is ignored, so any fields put before the failure are still sent by the
        // report below.
        try {
            jSONObject.put(XorCipher.xorTransform("", ""), ExitReasonHelper.SESSION_ID);
            jSONObject.put(XorCipher.xorTransform("", ""), this.sequence);
            jSONObject.put(XorCipher.xorTransform("", ""), this.enabled);
            jSONObject.put(XorCipher.xorTransform("", ""), ExitReasonHelper.describeExit(this.context));
            jSONObject.put(XorCipher.xorTransform("", ""), this.source);
            if (this.message != null) {
                jSONObject.put(XorCipher.xorTransform("", ""), this.message);
            }
        } catch (JSONException unused) {
        }
        StatsReportHelper.get().reportJson(ExitReasonHelper.DEFAULT_REASON, jSONObject);
    }
}
