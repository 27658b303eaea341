/*
 * Runnable that reports a classified message to StatsReporter. The report is tagged with the
 * simple class name of the activity held in IdiomApp.resumedActivityRef when that activity is
 * still referenced.
 */
package app.ui;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.Reference;

public final class ReferenceLogTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String message;

    public ReferenceLogTask(String msg) {
        this.message = msg;
    }

    @Override
    public final void run() {
        // When a patch handles run, nothing is reported.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 206, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Reference reference = IdiomApp.resumedActivityRef;
        String msg = message;
        // A null reference and a cleared reference both lead to the fallback report, which uses a
        // fixed first field instead of a class name.
        if (reference != null && reference.get() != null) {
            StatsReporter.INSTANCE.reportFields(IdiomApp.resumedActivityRef.get().getClass().getSimpleName(), StringDecoder.xorTransform("", ""), LabelConstants.classify(msg));
        } else {
            StatsReporter.INSTANCE.reportFields(StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), LabelConstants.classify(msg));
        }
    }
}
