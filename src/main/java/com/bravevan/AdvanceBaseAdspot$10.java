/*
 * Starts one supplier in parallel for the current request, on a worker thread. The outer run
 * compares the captured request id with the adspot's requestCounter and then hands off to
 * BYThreadPoolUtil. The inner run repeats that check, because a newer request may begin while the
 * task waits. It then derives a status code: 0 when the supplier was loaded directly or taken by
 * tryDelayLoad, negative when it was skipped or failed. A direct load also posts an
 * AdvanceBaseAdspot$17 timeout check on the main looper.
 */
package com.bravevan;

import android.os.Handler;
import android.os.Looper;

import com.bravevan.model.SdkParaGroup;
import com.bravevan.model.SdkSupplier;
import com.bravevan.utils.BYThreadPoolUtil;
import com.bravevan.utils.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;

public class AdvanceBaseAdspot$10 implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AdvanceBaseAdspot adspot;
    /**
     * Value of requestCounter when this task was created; once a newer request bumps the counter,
     * both run methods return without doing anything.
     */
    public final long requestId;
    public final SdkSupplier supplier;

    public AdvanceBaseAdspot$10(long j, AdvanceBaseAdspot advanceBaseAdspot, SdkSupplier sdkSupplier) {
        this.adspot = advanceBaseAdspot;
        this.requestId = j;
        this.supplier = sdkSupplier;
    }

    public void run() {
        // When a loaded patch supports this method, PatchProxy has already run the patched code,
        // so the original body is skipped; the same check opens every run method here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long j = this.requestId;
        if (j != this.adspot.requestCounter.get()) {
            return;
        }
        BYThreadPoolUtil.execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 398, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                AdvanceBaseAdspot$10 outer = AdvanceBaseAdspot$10.this;
                if (outer.requestId != outer.adspot.requestCounter.get()) {
                    return;
                }
                AdvanceBaseAdspot advanceBaseAdspot = outer.adspot;
                SdkSupplier sdkSupplier = outer.supplier;
                // Negative codes mean the supplier could not be started in parallel
                int code;
                // Two patch hooks are tried in turn, first a static one taking the adspot and the
                // supplier, then an instance one on the adspot. The inline logic below computes
                // the code only when neither hook is supported.
                PatchProxyResult staticResult = PatchProxy.proxy(new Object[]{advanceBaseAdspot, sdkSupplier}, null,
                        AdvanceBaseAdspot.changeQuickRedirect, true, 387,
                        new Class[]{AdvanceBaseAdspot.class, SdkSupplier.class}, Integer.TYPE);
                if (staticResult.isSupported) {
                    code = (Integer) staticResult.result;
                } else {
                    PatchProxyResult instanceResult = PatchProxy.proxy(new Object[]{sdkSupplier}, advanceBaseAdspot,
                            AdvanceBaseAdspot.changeQuickRedirect, false, 367, new Class[]{SdkSupplier.class}, Integer.TYPE);
                    if (instanceResult.isSupported) {
                        code = (Integer) instanceResult.result;
                    } else if (sdkSupplier == null) {
                        code = -1;
                    } else {
                        try {
                            // A supplier whose id is listed in AdvanceSetting's blackChannels gets
                            // resultStatus 7 and code -8. Because 7 is not below 2, the final
                            // block keeps that status.
                            if (AdvanceSetting.getInstance().blackChannels != null
                                    && AdvanceSetting.getInstance().blackChannels.contains(sdkSupplier.id)) {
                                sdkSupplier.resultStatus = 7;
                                LogUtil.high("[AdvanceBaseAdspot] SKIP_BLACK_CHANNELS channelid:" + sdkSupplier.id + " ,paraSupplier:" + sdkSupplier);
                                code = -8;
                            } else {
                                int priority = sdkSupplier.priority;
                                // Adapters are keyed by the priority rendered as a string, so
                                // priority 3 looks up the key "3".
                                BaseParallelAdapter adapter = advanceBaseAdspot.paraAdapters.get("" + priority);
                                if (adapter == null) {
                                    LogUtil.high("[AdvanceBaseAdspot] 未定义该渠道并行方法，跳过");
                                    code = -2;
                                } else if (!adapter.supportPara) {
                                    LogUtil.high("[AdvanceBaseAdspot] 该渠道不支持并行，跳过");
                                    advanceBaseAdspot.prepareSupplier(sdkSupplier);
                                    sdkSupplier.resultStatus = -1;
                                    code = -3;
                                } else {
                                    HashMap<Integer, Boolean> requestedMap = advanceBaseAdspot.paraRequestedMap;
                                    // The map is keyed by the Integer priority, so a second
                                    // supplier with an already started priority gets -4 instead of
                                    // loading again.
                                    if (requestedMap != null && requestedMap.get(priority) != null) {
                                        LogUtil.high("[AdvanceBaseAdspot] 渠道已并行请求过");
                                        code = -4;
                                    } else if (advanceBaseAdspot.tryDelayLoad(sdkSupplier)) {
                                        requestedMap.put(priority, Boolean.TRUE);
                                        code = 0;
                                    } else {
                                        BaseParallelAdapter paraAdapter = advanceBaseAdspot.paraAdapters.get("" + priority);
                                        if (paraAdapter == null) {
                                            code = -2;
                                        } else {
                                            advanceBaseAdspot.prepareSupplier(sdkSupplier);
                                            LogUtil.devDebugAuto(sdkSupplier.name, "并行启动, this is :" + paraAdapter);
                                            SdkParaGroup group = advanceBaseAdspot.paraGroup;
                                            // The start time is the parallel group's createTime
                                            // when a group exists, so all members share one
                                            // origin; otherwise it is the current time.
                                            sdkSupplier.setStartTime(group != null ? group.createTime : System.currentTimeMillis());
                                            paraAdapter.load(sdkSupplier);
                                            int parallelTimeout = advanceBaseAdspot.parallelTimeout;
                                            int timeout = sdkSupplier.timeout;
                                            // The supplier's own timeout is used only when it is
                                            // positive and shorter than parallelTimeout. With
                                            // parallelTimeout 5000, a timeout of 3000 gives 3000,
                                            // while 0 or 8000 give 5000.
                                            int delay = timeout > 0 && timeout < parallelTimeout ? timeout : parallelTimeout;
                                            // The counter is read again here, so the posted check
                                            // is tied to the request that is current when it is
                                            // posted.
                                            long currentRequestId = advanceBaseAdspot.requestCounter.get();
                                            new Handler(Looper.getMainLooper()).postDelayed(
                                                    new AdvanceBaseAdspot$17(currentRequestId, advanceBaseAdspot, sdkSupplier), delay);
                                            // The priority is marked only after load and the
                                            // timeout post succeed; an exception before this
                                            // leaves it unmarked and yields -5.
                                            requestedMap.put(priority, Boolean.TRUE);
                                            code = 0;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            code = -5;
                        }
                    }
                }
                // Any negative code raises resultStatus to 2 when it is below 2. A status of 2 or
                // higher, such as 7, is kept.
                if (code < 0) {
                    SdkSupplier failedSupplier = outer.supplier;
                    if (failedSupplier != null && failedSupplier.resultStatus < 2) {
                        failedSupplier.resultStatus = 2;
                    }
                }
            }
        });
    }
}
