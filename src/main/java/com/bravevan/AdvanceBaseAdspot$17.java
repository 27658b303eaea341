/*
 * Per-supplier timeout check, posted on the main looper after a direct parallel load. For the
 * current request, a supplier that does not use bidding and whose resultStatus is still 0 or -1 is
 * reported through paraEvent with event 3 and the timeout error. Any Throwable is ignored.
 */
package com.bravevan;

import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AdvanceBaseAdspot$17 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceBaseAdspot adspot;
    public final long requestId;
    public final SdkSupplier supplier;

    public AdvanceBaseAdspot$17(long j, AdvanceBaseAdspot advanceBaseAdspot, SdkSupplier sdkSupplier) {
        this.adspot = advanceBaseAdspot;
        this.requestId = j;
        this.supplier = sdkSupplier;
    }

    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 407, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            if (this.requestId != this.adspot.requestCounter.get()) {
                return;
            }
            if (!this.supplier.useBidding()) {
                int i = this.supplier.resultStatus;
                // Any other resultStatus, such as 2 or 7, makes this check do nothing.
                if (i == 0 || i == -1) {
                    this.adspot.paraEvent(3, AdvanceError.parseErr("9920"), this.supplier);
                }
            }
        } catch (Throwable th) {
        }
    }
}
