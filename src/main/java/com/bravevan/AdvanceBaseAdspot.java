package com.bravevan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bravevan.model.AdCacheInfo;
import com.bravevan.model.AdCacheSnapshot;
import com.bravevan.model.AdvanceError;
import com.bravevan.model.AdvanceReqModel;
import com.bravevan.model.ElevenModel;
import com.bravevan.model.SdkParaGroup;
import com.bravevan.model.SdkSupplier;
import com.bravevan.net.AdvanceNetManger;
import com.bravevan.utils.AdvanceUtil;
import com.bravevan.utils.BYThreadPoolUtil;
import com.bravevan.utils.EcpmManager;
import com.bravevan.utils.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One ad placement. A load takes the placement's supplier list (the saved one, refreshed in the
 * background, or else a fresh request), starts every supplier through its adapter at the same
 * time, and when all have answered, or the time is up, reports the best-priced loaded ad, or a
 * failure when none loaded.
 * Each load is a request numbered by requestCounter; the tasks of an older request do nothing.
 * Its helpers are the tasks AdvanceBaseAdspot$10 (start a supplier), $11 (bidding group timeout),
 * $12 (finish), $13 (refresh the saved list), $17 and $18 (supplier timeouts) and $20 (delayed
 * start).
 */
public abstract class AdvanceBaseAdspot implements BaseSetting {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Activity activity;
    public final String placementId;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final AtomicLong requestCounter = new AtomicLong();
    /**
     * Unique per request; a delayed start is checked against it.
     */
    public volatile String requestTag = "";
    /**
     * Adapters by supplier priority.
     */
    public final HashMap<String, BaseParallelAdapter> paraAdapters = new HashMap<>();
    /**
     * Priorities already started in this request.
     */
    public final HashMap<Integer, Boolean> paraRequestedMap = new HashMap<>();
    /**
     * Delayed starts still to run, by supplier id.
     */
    public final HashMap<String, Long> remainingCounts = new HashMap<>();
    /**
     * Time of each supplier's last delayed start, by supplier id.
     */
    public final HashMap<String, Long> lastRequestTimes = new HashMap<>();
    /**
     * Suppliers whose delayed start has not been answered yet.
     */
    public final ArrayList<SdkSupplier> delayedSuppliers = new ArrayList<>();
    public int delayedLoadCount;
    public volatile SdkParaGroup paraGroup;
    /**
     * Suppliers of the request still to be started; pendingIndex counts those started.
     */
    public volatile List<SdkSupplier> pendingSuppliers;
    public final AtomicInteger pendingIndex = new AtomicInteger();
    /**
     * ms a request waits for its suppliers.
     */
    public int parallelTimeout = 5000;
    public volatile AdvanceError timeoutError;

    public String userId = "";
    public String extraInfo = "";

    protected AdvanceBaseListener baseListener;
    protected volatile ArrayList<SdkSupplier> suppliers = new ArrayList<>();
    protected volatile SdkSupplier currentSupplier;
    protected volatile BaseParallelAdapter currentAdapter;
    protected volatile String realShownTid = "";
    private volatile AdvanceError lastError;
    private long finishedRequestId;

    public AdvanceBaseAdspot(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId == null ? "" : placementId;
    }

    /**
     * The adapter that loads this supplier for this placement, or null when it has none.
     */
    protected abstract BaseParallelAdapter createAdapter(SdkSupplier supplier);

    /**
     * Reports the picked ad of request requestId to the listener.
     */
    protected abstract void dispatchAdLoaded(BaseParallelAdapter adapter, SdkSupplier supplier, long requestId);

    /**
     * Reports that the shown ad closed.
     */
    protected abstract void dispatchAdClose();

    public String getAdvanceId() {
        return placementId;
    }

    public SdkSupplier getCurrentSupplier() {
        return currentSupplier;
    }

    /**
     * Price of the picked ad, 0 before one is picked.
     */
    public double getECPM() {
        SdkSupplier supplier = currentSupplier;
        return supplier == null ? 0 : supplier.getEcpm();
    }

    /**
     * The tid of the ad last shown, "" before.
     */
    public String getRealShownTid() {
        return realShownTid;
    }

    public boolean isValid() {
        BaseParallelAdapter adapter = currentAdapter;
        SdkSupplier supplier = currentSupplier;
        try {
            return adapter != null && supplier != null && !adapter.isDestroy && !adapter.hasShown
                    && adapter.isValid(supplier);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The loaded ads this placement holds.
     */
    public AdCacheSnapshot getAdCacheSnapshot() {
        ArrayList<AdCacheInfo> filled = new ArrayList<>();
        int count;
        synchronized (this) {
            count = paraAdapters.size();
            long now = SystemClock.elapsedRealtime();
            for (BaseParallelAdapter adapter : paraAdapters.values()) {
                SdkSupplier s = adapter.sdkSupplier;
                if (s == null || !adapter.isSuccess || adapter.isDestroy) {
                    continue;
                }
                filled.add(new AdCacheInfo(placementId + "_" + s.priority, s.id, s.name, s.name, s.adspotid,
                        s.priority, s.useBidding(), s.price, s.bidResultPrice, s == currentSupplier,
                        adapter.isInReusePoolState(), now - adapter.loadedAtElapsedMs, adapter.hasShown,
                        adapter.getLoadedTid()));
            }
        }
        return new AdCacheSnapshot(count, filled);
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo == null ? "" : extraInfo;
    }

    public void loadAd() {
        long requestId;
        synchronized (this) {
            requestId = requestCounter.incrementAndGet();
            requestTag = placementId + "_" + requestId + "_" + System.currentTimeMillis();
            for (BaseParallelAdapter adapter : paraAdapters.values()) {
                AdReusePool.INSTANCE.destroyAdapter(adapter);
            }
            paraAdapters.clear();
            paraRequestedMap.clear();
            remainingCounts.clear();
            delayedSuppliers.clear();
            delayedLoadCount = 0;
            suppliers = new ArrayList<>();
            pendingSuppliers = null;
            pendingIndex.set(0);
            paraGroup = new SdkParaGroup();
            timeoutError = null;
            lastError = null;
            currentSupplier = null;
            currentAdapter = null;
            realShownTid = "";
        }
        ElevenModel saved = AdvanceUtil.getElevenData(placementId);
        if (AdvanceUtil.isUsable(saved)) {
            startSuppliers(requestId, saved);
            BYThreadPoolUtil.execute(new AdvanceBaseAdspot$13(this, true));
            return;
        }
        final long id = requestId;
        final AdvanceReqModel reqModel = buildRequestModel(this, false);
        AdvanceNetManger.requestSupplierList(reqModel, elevenModel -> {
            if (AdvanceUtil.isUsable(elevenModel)) {
                AdvanceUtil.saveElevenData(elevenModel, reqModel);
                mainHandler.post(() -> startSuppliers(id, elevenModel));
            } else {
                LogUtil.high("[AdvanceBaseAdspot] supplier list failed: " + (elevenModel == null ? "" : elevenModel.code + " " + elevenModel.msg));
                lastError = AdvanceError.parseErr("9916", elevenModel == null ? "" : elevenModel.msg);
                mainHandler.post(() -> completeRequest(id, true));
            }
        });
    }

    public static AdvanceReqModel buildRequestModel(AdvanceBaseAdspot adspot, boolean fromCache) {
        AdvanceReqModel reqModel = new AdvanceReqModel();
        reqModel.adspotId = adspot.placementId;
        reqModel.userId = adspot.userId;
        reqModel.extraInfo = adspot.extraInfo;
        reqModel.trafficTag = AdvanceSetting.getInstance().trafficTag;
        reqModel.fromCache = fromCache;
        return reqModel;
    }

    /**
     * Starts every supplier of the list for request requestId, and arms the timeouts.
     */
    private void startSuppliers(long requestId, ElevenModel elevenModel) {
        ArrayList<SdkSupplier> list;
        synchronized (this) {
            if (requestId != requestCounter.get()) {
                return;
            }
            list = new ArrayList<>(elevenModel.suppliers);
            suppliers = list;
            pendingSuppliers = list;
            for (SdkSupplier supplier : list) {
                if (supplier.useBidding()) {
                    paraGroup.paraSupplierMembers.add(supplier);
                }
                String key = "" + supplier.priority;
                if (!paraAdapters.containsKey(key)) {
                    BaseParallelAdapter adapter = null;
                    try {
                        adapter = createAdapter(supplier);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (adapter != null) {
                        paraAdapters.put(key, adapter);
                    }
                }
            }
        }
        for (SdkSupplier supplier : list) {
            pendingIndex.incrementAndGet();
            mainHandler.post(new AdvanceBaseAdspot$10(requestId, this, supplier));
        }
        if (!isBiddingGroupEmpty()) {
            mainHandler.postDelayed(new AdvanceBaseAdspot$11(this, requestId), parallelTimeout);
        }
        // The last word: whatever has not answered by then counts as not loaded.
        mainHandler.postDelayed(() -> completeRequest(requestId, true), parallelTimeout + 1000L);
    }

    /**
     * Marks the supplier as being loaded.
     */
    public void prepareSupplier(SdkSupplier supplier) {
        supplier.resultStatus = 0;
        supplier.errorCode = "";
        supplier.errorMsg = "";
    }

    /**
     * A supplier with a delayLoadTime starts that much later; answers false for the others.
     */
    public boolean tryDelayLoad(SdkSupplier supplier) {
        if (supplier.delayLoadTime <= 0) {
            return false;
        }
        synchronized (this) {
            delayedSuppliers.add(supplier);
            delayedLoadCount++;
            Long remaining = remainingCounts.get(supplier.id);
            remainingCounts.put(supplier.id, (remaining == null ? 0L : remaining) + 1);
            int streamIndex = delayedSuppliers.size() - 1;
            mainHandler.postDelayed(new AdvanceBaseAdspot$20(this, requestCounter.get(), supplier, streamIndex),
                    supplier.delayLoadTime);
        }
        return true;
    }

    public boolean isBiddingGroupEmpty() {
        SdkParaGroup group = paraGroup;
        return group == null || group.paraSupplierMembers.isEmpty();
    }

    @Override
    public long getRequestGeneration() {
        return requestCounter.get();
    }

    @Override
    public void adapterDidSucceed(SdkSupplier supplier) {
        synchronized (this) {
            // Only a supplier still loading counts; a late answer after its timeout is ignored.
            if (!isCurrent(supplier) || supplier.resultStatus != 0) {
                return;
            }
            supplier.resultStatus = 1;
            answered(supplier);
        }
        LogUtil.devDebugAuto(supplier.name, "loaded, ecpm " + supplier.getEcpm());
        checkComplete();
    }

    @Override
    public void paraEvent(int type, AdvanceError error, SdkSupplier supplier) {
        if (type == 3) {
            supplierFailed(supplier, error);
        }
    }

    @Override
    public void adapterDidShow(SdkSupplier supplier) {
        BaseParallelAdapter adapter = currentAdapter;
        if (adapter != null) {
            realShownTid = adapter.getLoadedTid();
        }
        if (supplier != null) {
            EcpmManager.saveLastShownEcpm(placementId, supplier.getEcpm());
        }
        mainHandler.post(() -> {
            if (baseListener != null) {
                baseListener.onAdShow();
            }
        });
    }

    @Override
    public void adapterDidClicked(SdkSupplier supplier) {
        mainHandler.post(() -> {
            if (baseListener != null) {
                baseListener.onAdClicked();
            }
        });
    }

    @Override
    public void adapterDidClosed(SdkSupplier supplier) {
        mainHandler.post(this::dispatchAdClose);
    }

    public void handleSupplierFailed(SdkSupplier supplier, long requestId, AdvanceError error) {
        if (requestId == requestCounter.get()) {
            supplierFailed(supplier, error);
        }
    }

    /**
     * A delayed start that has not answered in time fails with error.
     */
    public static void handleParaTimeout(AdvanceBaseAdspot adspot, SdkSupplier supplier, long requestId, AdvanceError error) {
        if (supplier.resultStatus == 0) {
            adspot.handleSupplierFailed(supplier, requestId, error);
        }
    }

    /**
     * Ends a bidding supplier that has not answered when its group timed out.
     */
    public static void finishSupplier(AdvanceBaseAdspot adspot, SdkSupplier supplier) {
        synchronized (adspot) {
            if (supplier.resultStatus == 0 || supplier.resultStatus == -1) {
                supplier.resultStatus = 3;
                supplier.errorCode = "9920";
                adspot.dropDelayed(supplier);
            }
        }
    }

    /**
     * Reports the request's result once no supplier is still loading.
     */
    public static void finishBidding(AdvanceBaseAdspot adspot) {
        adspot.completeRequest(adspot.requestCounter.get(), false);
    }

    /**
     * Shows the ad that adapter loaded in request requestId; a stale or unready ad fails with 9927.
     */
    public void showParallelAd(BaseParallelAdapter adapter, long requestId) {
        SdkSupplier supplier = adapter == null ? null : adapter.sdkSupplier;
        boolean ready;
        try {
            ready = supplier != null && requestId == requestCounter.get() && !adapter.isDestroy
                    && adapter.isValid(supplier);
        } catch (Throwable e) {
            e.printStackTrace();
            ready = false;
        }
        if (!ready) {
            AdvanceError error = AdvanceError.parseErr("9927");
            mainHandler.post(() -> {
                if (baseListener != null) {
                    baseListener.onAdFailed(error);
                }
            });
            return;
        }
        adapter.show(supplier);
    }

    private boolean isCurrent(SdkSupplier supplier) {
        return supplier != null && suppliers.contains(supplier);
    }

    private void supplierFailed(SdkSupplier supplier, AdvanceError error) {
        synchronized (this) {
            if (!isCurrent(supplier) || (supplier.resultStatus != 0 && supplier.resultStatus != -1)) {
                return;
            }
            supplier.resultStatus = 2;
            if (error != null) {
                supplier.errorCode = error.errCode == null ? "" : error.errCode;
                supplier.errorMsg = error.errMsg == null ? "" : error.errMsg;
                lastError = error;
            }
            answered(supplier);
        }
        LogUtil.devDebugAuto(supplier.name, "failed: " + error);
        checkComplete();
    }

    private void answered(SdkSupplier supplier) {
        SdkParaGroup group = paraGroup;
        supplier.setEndTime(group != null ? group.createTime : System.currentTimeMillis());
        dropDelayed(supplier);
    }

    private void dropDelayed(SdkSupplier supplier) {
        if (delayedSuppliers.remove(supplier)) {
            delayedLoadCount--;
            Long remaining = remainingCounts.get(supplier.id);
            if (remaining != null && remaining > 0) {
                remainingCounts.put(supplier.id, remaining - 1);
            }
        }
    }

    private static boolean isLoading(SdkSupplier supplier) {
        return supplier.resultStatus == 0;
    }

    /**
     * Once every supplier has answered, finishes the request on the main thread.
     */
    private void checkComplete() {
        long requestId = requestCounter.get();
        synchronized (this) {
            SdkParaGroup group = paraGroup;
            if (group != null && !group.isBiddingAllResult) {
                boolean allBidders = true;
                for (SdkSupplier s : group.paraSupplierMembers) {
                    allBidders &= !isLoading(s);
                }
                group.isBiddingAllResult = allBidders;
            }
            for (SdkSupplier s : suppliers) {
                if (isLoading(s)) {
                    return;
                }
            }
            if (delayedLoadCount > 0) {
                return;
            }
        }
        mainHandler.post(new AdvanceBaseAdspot$12(this, requestId));
    }

    /**
     * Reports request requestId once: the loaded supplier with the highest price (the lower
     * priority number among equals) or, with none loaded, the failure. Unless force is set, waits
     * while a supplier is still loading.
     */
    private void completeRequest(long requestId, boolean force) {
        SdkSupplier best = null;
        BaseParallelAdapter bestAdapter = null;
        ArrayList<SdkSupplier> list;
        synchronized (this) {
            if (requestId != requestCounter.get() || finishedRequestId == requestId) {
                return;
            }
            list = suppliers;
            if (!force) {
                for (SdkSupplier s : list) {
                    if (isLoading(s)) {
                        return;
                    }
                }
            }
            finishedRequestId = requestId;
            for (SdkSupplier s : list) {
                BaseParallelAdapter adapter = paraAdapters.get("" + s.priority);
                if (s.resultStatus != 1 || adapter == null || adapter.isDestroy) {
                    continue;
                }
                if (best == null || s.getEcpm() > best.getEcpm()
                        || (s.getEcpm() == best.getEcpm() && s.priority < best.priority)) {
                    best = s;
                    bestAdapter = adapter;
                }
            }
            currentSupplier = best;
            currentAdapter = bestAdapter;
        }
        ArrayList<SdkSupplier> details = new ArrayList<>(list);
        if (best == null) {
            AdvanceError error = timeoutError != null ? timeoutError
                    : lastError != null ? lastError : AdvanceError.parseErr("9901");
            LogUtil.high("[AdvanceBaseAdspot] no ad for " + placementId + ": " + error);
            mainHandler.post(() -> {
                if (baseListener != null) {
                    baseListener.onBiddingDetails(details);
                    baseListener.onAdFailed(error);
                }
            });
            return;
        }
        EcpmManager.saveEcpm(placementId, best.getEcpm());
        SdkSupplier picked = best;
        BaseParallelAdapter pickedAdapter = bestAdapter;
        mainHandler.post(() -> {
            try {
                pickedAdapter.adReady();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (baseListener != null) {
                baseListener.onSdkSelected(picked.id);
                baseListener.onBiddingDetails(details);
            }
            dispatchAdLoaded(pickedAdapter, picked, requestId);
        });
    }
}
