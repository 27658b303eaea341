package com.bravevan;

import android.app.Activity;
import android.os.SystemClock;

import com.bravevan.itf.RenderEvent;
import com.bravevan.model.AdvanceError;
import com.bravevan.model.SdkSupplier;

import java.util.UUID;

/**
 * Loads and shows one supplier's ad for a placement, and reports each step to the placement's
 * setting.
 */
public abstract class BaseParallelAdapter implements ParaAdapterListener, RenderEvent {
    public Activity activity;
    public final BaseSetting baseSetting;
    public SdkSupplier sdkSupplier;
    /**
     * Whether this source may load at the same time as the others.
     */
    public boolean supportPara = true;
    public volatile boolean isSuccess;
    public volatile boolean hasShown;
    public volatile boolean isDestroy;
    public volatile boolean isVideoCached;
    public volatile boolean inReusePool;
    /**
     * elapsedRealtime of the last successful load, 0 before.
     */
    public volatile long loadedAtElapsedMs;
    public volatile String loadedTid = "";

    public BaseParallelAdapter(Activity activity, BaseSetting baseSetting) {
        this.activity = activity;
        this.baseSetting = baseSetting;
    }

    public abstract void paraLoadAd(SdkSupplier supplier);

    public abstract void orderLoadAd(SdkSupplier supplier);

    /**
     * Called on the adapter whose ad the placement picked, before the load is reported.
     */
    public abstract void adReady();

    public abstract void doDestroy();

    public Activity getADActivity() {
        return activity;
    }

    /**
     * Starts a load for supplier; each load gets a new tid.
     */
    @Override
    public void load(SdkSupplier supplier) {
        sdkSupplier = supplier;
        isSuccess = false;
        hasShown = false;
        isVideoCached = false;
        loadedAtElapsedMs = 0;
        loadedTid = UUID.randomUUID().toString();
        try {
            paraLoadAd(supplier);
        } catch (Throwable e) {
            e.printStackTrace();
            runParaFailed(supplier, AdvanceError.parseErr("9902"));
        }
    }

    /**
     * The ad is loaded: marks it ready and tells the placement.
     */
    @Override
    public void prepareShow(SdkSupplier supplier) {
        isSuccess = true;
        loadedAtElapsedMs = SystemClock.elapsedRealtime();
        if (baseSetting != null) {
            baseSetting.adapterDidSucceed(supplier);
        }
    }

    public void handleSucceed(SdkSupplier supplier) {
        prepareShow(supplier);
    }

    public void handleShow(SdkSupplier supplier) {
        hasShown = true;
        if (supplier != null) {
            supplier.hasCallShow = true;
        }
        if (baseSetting != null) {
            baseSetting.adapterDidShow(supplier);
        }
    }

    public void handleClick(SdkSupplier supplier) {
        if (baseSetting != null) {
            baseSetting.adapterDidClicked(supplier);
        }
    }

    public void handleClose(SdkSupplier supplier) {
        if (baseSetting != null) {
            baseSetting.adapterDidClosed(supplier);
        }
    }

    public void runParaFailed(SdkSupplier supplier, AdvanceError error) {
        if (baseSetting != null) {
            baseSetting.paraEvent(3, error, supplier);
        }
    }

    /**
     * Records the price the supplier bid; null or non-positive prices are ignored.
     */
    public void updateBidding(SdkSupplier supplier, Double price) {
        if (supplier != null && price != null && price > 0 && !price.isInfinite()) {
            supplier.bidResultPrice = price;
        }
    }

    /**
     * The video of this adapter's ad finished caching.
     */
    public void onPhysicalVideoCached() {
        isVideoCached = true;
    }

    public boolean isInReusePoolState() {
        return inReusePool;
    }

    public String getLoadedTid() {
        return loadedTid;
    }

    public void destroy() {
        isDestroy = true;
        doDestroy();
    }
}
