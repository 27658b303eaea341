/*
 * Starts a delayed supplier on a worker thread. After the request-id check and two patch hooks, it
 * confirms under the adspot lock that the supplier is still in delayedSuppliers. It then marks the
 * supplier's priority as requested and captures requestTag. Outside the lock it prepares the
 * supplier, sets the start time, posts an AdvanceBaseAdspot$18 timeout and calls the adapter's
 * load. Any Throwable sends the supplier to handleSupplierFailed.
 */
package com.bravevan;

import android.os.Handler;
import android.os.Looper;

import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkParaGroup;
import com.bravevan.model.SdkSupplier;
import com.bravevan.utils.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AdvanceBaseAdspot$20$1 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceBaseAdspot$20 parent;

    public AdvanceBaseAdspot$20$1(AdvanceBaseAdspot$20 outer) {
        this.parent = outer;
    }

    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 412, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.parent.requestId == this.parent.adspot.requestCounter.get()) {
            // The extra log line is written only for the supplier id "3".
            if ("3".equals(this.parent.supplier.id)) {
                LogUtil.high("[AdvanceBaseAdspot] fillSlots_currentStreamIndex:" + this.parent.streamIndex + ", supplier:" + this.parent.supplier);
            }
            AdvanceBaseAdspot adspot = this.parent.adspot;
            SdkSupplier supplier = this.parent.supplier;
            long requestId = this.parent.requestId;
            PatchProxyResult staticResult = PatchProxy.proxy(new Object[]{adspot, supplier, requestId}, null,
                    AdvanceBaseAdspot.changeQuickRedirect, true, 393,
                    new Class[]{AdvanceBaseAdspot.class, SdkSupplier.class, Long.TYPE}, Integer.TYPE);
            // A supported patch has already done the work; its integer result is discarded and
            // nothing else runs.
            if (staticResult.isSupported) {
                return;
            }
            PatchProxyResult instanceResult = PatchProxy.proxy(new Object[]{supplier, requestId}, adspot,
                    AdvanceBaseAdspot.changeQuickRedirect, false, 369, new Class[]{SdkSupplier.class, Long.TYPE}, Integer.TYPE);
            if (instanceResult.isSupported) {
                return;
            }
            try {
                String tag;
                synchronized (adspot) {
                    // The request id is checked again inside the lock. A newer request, or a
                    // supplier no longer in delayedSuppliers, ends the task without loading.
                    if (requestId != adspot.requestCounter.get() || !adspot.delayedSuppliers.contains(supplier)) {
                        return;
                    }
                    tag = adspot.requestTag;
                    // Marking the priority makes AdvanceBaseAdspot$10 return -4 for that priority
                    // afterwards.
                    adspot.paraRequestedMap.put(supplier.priority, Boolean.TRUE);
                }
                // A null adapter makes load throw below, and the catch turns that into
                // handleSupplierFailed.
                BaseParallelAdapter adapter = adspot.paraAdapters.get("" + supplier.priority);
                adspot.prepareSupplier(supplier);
                LogUtil.devDebugAuto(supplier.name, "并行启动, this is :" + adapter);
                SdkParaGroup group = adspot.paraGroup;
                supplier.setStartTime(group != null ? group.createTime : System.currentTimeMillis());
                int parallelTimeout = adspot.parallelTimeout;
                int timeout = supplier.timeout;
                // Same rule as the direct path: with parallelTimeout 5000, a timeout of 2000 gives
                // 2000, while 0 or 6000 give 5000.
                int delay = timeout > 0 && timeout < parallelTimeout ? timeout : parallelTimeout;
                Handler handler = new Handler(Looper.getMainLooper());
                // The timeout is posted before load, so it is scheduled even if load takes long.
                // It carries the tag captured under the lock.
                handler.postDelayed(new AdvanceBaseAdspot$18(adspot, tag, supplier, requestId), delay);
                adapter.load(supplier);
            } catch (Throwable e) {
                e.printStackTrace();
                adspot.handleSupplierFailed(supplier, requestId, AdvanceError.parseErr("9902"));
            }
        }
    }
}
