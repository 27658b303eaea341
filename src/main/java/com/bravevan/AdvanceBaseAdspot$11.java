/*
 * Checks for a bidding-group timeout on behalf of the current request. It returns early when the
 * request is stale, when the bidding group is empty (decided by a static patch hook or by
 * isBiddingGroupEmpty), or when every bidding member has already returned. Otherwise it marks the
 * group as timed out and complete, and stores the timeout error. It then finishes every parallel
 * supplier member and calls finishBidding, but only when no pending suppliers remain and no
 * delayed loads are outstanding.
 */
package com.bravevan;

import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;
import com.bravevan.utils.BYThreadPoolUtil;
import com.bravevan.utils.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;

public class AdvanceBaseAdspot$11 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceBaseAdspot adspot;
    public final long requestId;

    public AdvanceBaseAdspot$11(AdvanceBaseAdspot advanceBaseAdspot, long j) {
        this.adspot = advanceBaseAdspot;
        this.requestId = j;
    }

    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 399, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            if (this.requestId != this.adspot.requestCounter.get()) {
                return;
            }
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{this.adspot}, null,
                    AdvanceBaseAdspot.changeQuickRedirect, true, 388, new Class[]{AdvanceBaseAdspot.class}, Boolean.TYPE);
            if (proxyResult.isSupported ? (Boolean) proxyResult.result : this.adspot.isBiddingGroupEmpty()) {
                LogUtil.high("[AdvanceBaseAdspot] biddingGroup超时检查：bidding组为空，跳过");
                return;
            } else if (this.adspot.paraGroup.isBiddingAllResult) {
                LogUtil.devDebug("[AdvanceBaseAdspot] biddingGroup超时检查：bidding组已全部返回广告结果，跳过");
                return;
            } else {
                LogUtil.high("[AdvanceBaseAdspot] biddingGroup超时检查： bidding组请求超时， result has delay after " + this.adspot.parallelTimeout + " ms");
                // The cleanup threshold is 2000 ms beyond the parallel timeout; with
                // parallelTimeout 5000 it passes 7000.
                BYThreadPoolUtil.clearTimeoutThreads(this.adspot.parallelTimeout + 2000);
                this.adspot.paraGroup.isTimeOut = true;
                // Setting isBiddingAllResult makes any later run of this check take the early
                // return above.
                this.adspot.paraGroup.isBiddingAllResult = true;
                // The same error code is used by the per-supplier timeout runnables.
                this.adspot.timeoutError = AdvanceError.parseErr("9920");
                ArrayList<SdkSupplier> arrayList = this.adspot.paraGroup.paraSupplierMembers;
                if (arrayList.size() > 0) {
                    Iterator<SdkSupplier> it = arrayList.iterator();
                    while (it.hasNext()) {
                        SdkSupplier next = it.next();
                        AdvanceBaseAdspot.finishSupplier(this.adspot, next);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The end time falls back to the group's createTime when a group exists.
                        // Only members whose endTimeDelta is 0 or less get an end time, so a
                        // positive delta is never overwritten.
                        if (this.adspot.paraGroup != null) {
                            currentTimeMillis = this.adspot.paraGroup.createTime;
                        }
                        if (next.endTimeDelta <= 0) {
                            next.setEndTime(currentTimeMillis);
                        }
                    }
                }
                // Bidding is finished here only when pendingSuppliers is null or pendingIndex has
                // reached its size, and delayedLoadCount is 0 or less. For example, pendingIndex 2
                // with 3 pending suppliers skips the call.
                if ((this.adspot.pendingSuppliers == null || this.adspot.pendingIndex.get() >= this.adspot.pendingSuppliers.size()) && this.adspot.delayedLoadCount <= 0) {
                    AdvanceBaseAdspot.finishBidding(this.adspot);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
