/*
 * Delayed timeout for a supplier started through AdvanceBaseAdspot$20$1. While holding the
 * adspot's monitor, it compares the captured slot tag with the adspot's current requestTag. When
 * they match, it passes the supplier, the request id and the timeout error to handleParaTimeout.
 * TextUtils.equals treats two nulls as equal.
 */
package com.bravevan;

import android.text.TextUtils;

import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AdvanceBaseAdspot$18 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceBaseAdspot adspot;
    public final long requestId;
    /**
     * Value of requestTag when the load started. Staleness is judged by this tag; the request id
     * is only passed on.
     */
    public final String slotId;
    public final SdkSupplier supplier;

    public AdvanceBaseAdspot$18(AdvanceBaseAdspot advanceBaseAdspot, String str, SdkSupplier sdkSupplier, long j) {
        this.adspot = advanceBaseAdspot;
        this.slotId = str;
        this.supplier = sdkSupplier;
        this.requestId = j;
    }

    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // AdvanceBaseAdspot$20$1 reads requestTag while holding this same monitor, so the
            // comparison and handleParaTimeout cannot interleave with that block.
            synchronized (this.adspot) {
                if (TextUtils.equals(this.slotId, this.adspot.requestTag)) {
                    AdvanceBaseAdspot.handleParaTimeout(this.adspot, this.supplier, this.requestId, AdvanceError.parseErr("9920"));
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
