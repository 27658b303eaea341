package com.bravevan;

import android.app.Activity;

import com.bravevan.model.SdkSupplier;

/**
 * A reward video placement. No reward-video supplier adapter is part of this app, so every
 * supplier is skipped and a load ends in onAdFailed.
 */
public class AdvanceRewardVideo extends AdvanceBaseAdspot {
    private AdvanceRewardVideoListener listener;

    public AdvanceRewardVideo(Activity activity, String adspotId) {
        super(activity, adspotId);
    }

    public void setAdListener(AdvanceRewardVideoListener listener) {
        this.listener = listener;
        this.baseListener = listener;
    }

    @Override
    protected BaseParallelAdapter createAdapter(SdkSupplier supplier) {
        return null;
    }

    @Override
    protected void dispatchAdLoaded(BaseParallelAdapter adapter, SdkSupplier supplier, long requestId) {
        if (listener != null) {
            listener.onAdLoaded(new OwnedRewardVideoItem(new SupplierItem(supplier), this, adapter, requestId));
        }
    }

    @Override
    protected void dispatchAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * Shows the loaded ad on activity.
     */
    public void show(Activity activity) {
        BaseParallelAdapter adapter = currentAdapter;
        if (adapter != null && activity != null) {
            adapter.activity = activity;
        }
        showParallelAd(adapter, requestCounter.get());
    }

    /**
     * The loaded ad as its supplier names it; showing it goes through the placement.
     */
    private final class SupplierItem implements AdvanceRewardVideoItem {
        private final SdkSupplier supplier;

        SupplierItem(SdkSupplier supplier) {
            this.supplier = supplier;
        }

        @Override
        public String getSdkId() {
            return supplier.id;
        }

        @Override
        public String getSdkTag() {
            return supplier.name;
        }

        @Override
        public void showAd() {
            show(activity);
        }
    }
}
