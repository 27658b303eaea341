/*
 * Finishes bidding for an adspot, but only while its captured request id still matches
 * requestCounter. Any Throwable thrown by the check or by finishBidding is swallowed silently,
 * with no logging.
 */
package com.bravevan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AdvanceBaseAdspot$12 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceBaseAdspot adspot;
    public final long requestId;

    public AdvanceBaseAdspot$12(AdvanceBaseAdspot advanceBaseAdspot, long j) {
        this.adspot = advanceBaseAdspot;
        this.requestId = j;
    }

    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 400, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            if (this.requestId != this.adspot.requestCounter.get()) {
                return;
            }
            AdvanceBaseAdspot.finishBidding(this.adspot);
        } catch (Throwable unused) {
        }
    }
}
