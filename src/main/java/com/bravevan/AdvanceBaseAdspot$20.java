/*
 * Starts one use of a supplier for the current request. It decrements the supplier's entry in
 * remainingCounts and stamps lastRequestTimes with the current time, both keyed by supplier id. It
 * then hands the actual start to AdvanceBaseAdspot$20$1 on the thread pool.
 */
package com.bravevan;

import com.bravevan.model.SdkSupplier;
import com.bravevan.utils.BYThreadPoolUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AdvanceBaseAdspot$20 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceBaseAdspot adspot;
    public final long requestId;
    public final SdkSupplier supplier;
    /**
     * Read only by the id-3 log line in AdvanceBaseAdspot$20$1.
     */
    public final int streamIndex;

    public AdvanceBaseAdspot$20(AdvanceBaseAdspot advanceBaseAdspot, long j, SdkSupplier sdkSupplier, int i) {
        this.adspot = advanceBaseAdspot;
        this.requestId = j;
        this.supplier = sdkSupplier;
        this.streamIndex = i;
    }

    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 411, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long j = this.requestId;
        if (j == this.adspot.requestCounter.get()) {
            AdvanceBaseAdspot advanceBaseAdspot = this.adspot;
            // An entry for the id must exist, because longValue is called on the result of get; a
            // count of 5 becomes 4.
            advanceBaseAdspot.remainingCounts.put(this.supplier.id, advanceBaseAdspot.remainingCounts.get(this.supplier.id).longValue() - 1);
            AdvanceBaseAdspot advanceBaseAdspot2 = this.adspot;
            advanceBaseAdspot2.lastRequestTimes.put(this.supplier.id, System.currentTimeMillis());
            BYThreadPoolUtil.execute(new AdvanceBaseAdspot$20$1(this));
        }
    }
}
