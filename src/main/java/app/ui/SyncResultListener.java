/*
 * Listener that hands one LabeledCount to a thread waiting on a latch.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultListener implements QuoteListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AtomicReference<LabeledCount> result;
    public final CountDownLatch latch;

    public SyncResultListener(AtomicReference<LabeledCount> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void onQuote(LabeledCount labeledCount) {
        // Robust hot-fix hook: a patch may replace this method
        if (PatchProxy.proxy(new Object[]{labeledCount}, this, changeQuickRedirect, false, 4738, new Class[]{LabeledCount.class}, Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        // The value is stored before countDown, so a thread returning from await sees it in the
        // AtomicReference.
        result.set(labeledCount);
        latch.countDown();
    }
}
