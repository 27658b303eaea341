/*
 * Reactive error consumer whose behaviour is chosen by an int passed to the constructor. Kind 0
 * posts the Throwable to Bugly as a caught exception. Kinds 1 and 2 each first go through a Robust
 * patch check on IdiomApp. Kind 1 then sends a report and schedules stats work. Kind 2 logs the
 * message and reports it as an event.
 */
package app.ui;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.http.location.AppConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;

import java.util.Collections;

public final class ErrorReporter implements Consumer {
    /**
     * Selects the branch in accept. Kinds 0 to 2 cast the argument to Throwable, so it must be
     * one.
     */
    public final int kind;

    public ErrorReporter(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // This branch has no patch check, so it always reaches Bugly.
                CrashReport.postCatchedException((Throwable) obj);
                return;
            case 1:
                Throwable th = (Throwable) obj;
                // Robust hotfix hook: a loaded patch may take over this call
                if (!PatchProxy.proxy(new Object[]{th}, null, IdiomApp.changeQuickRedirect, true, 2672, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    String name = StringCipher.decode("", "");
                    ReportHelper.report(Collections.singletonMap(StringCipher.decode("", ""), StringCipher.decode("", "")), name);
                    // The scheduling call runs before recordRetention, and both run on the same
                    // AppStats instance.
                    AppStats.getInstance().scheduleInit(0);
                    AppStats.getInstance().recordRetention();
                    return;
                }
                return;
            case 2:
                Throwable th2 = (Throwable) obj;
                if (!PatchProxy.proxy(new Object[]{th2}, null, IdiomApp.changeQuickRedirect, true, 2679, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    // The message is wrapped with String.valueOf, so a null message is logged as
                    // the text "null". The event report, however, receives the raw value, which
                    // may be null.
                    LogUtils.log(StringCipher.decode("", ""), String.valueOf(th2.getMessage()));
                    StatsReporter.INSTANCE.reportEvent(StringCipher.decode("", ""), StringCipher.decode("", ""), StringCipher.decode("", ""), th2.getMessage());
                    return;
                }
                return;
            case 3:
                ChangeQuickRedirect changeQuickRedirect = IdiomApp.changeQuickRedirect;
                return;
            default:
                ChangeQuickRedirect changeQuickRedirect2 = AppConfig.changeQuickRedirect;
                return;
        }
    }
}
