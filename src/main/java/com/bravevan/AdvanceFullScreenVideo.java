package com.bravevan;

import android.app.Activity;

import com.bravevan.model.SdkSupplier;
import com.bravevan.supplier.gromore.GMInterstitialAdapter;

/**
 * A full-screen video placement. GroMore (the CSJ supplier, id "3") loads through
 * GMInterstitialAdapter; other suppliers have no adapter in this app and are skipped.
 */
public class AdvanceFullScreenVideo extends AdvanceBaseAdspot implements InterstitialSetting {
    private AdvanceFullScreenVideoListener listener;

    public AdvanceFullScreenVideo(Activity activity, String adspotId) {
        super(activity, adspotId);
    }

    public void setAdListener(AdvanceFullScreenVideoListener listener) {
        this.listener = listener;
        this.baseListener = listener;
    }

    @Override
    protected BaseParallelAdapter createAdapter(SdkSupplier supplier) {
        if ("3".equals(supplier.id)) {
            return new GMInterstitialAdapter(activity, this);
        }
        return null;
    }

    @Override
    protected void dispatchAdLoaded(BaseParallelAdapter adapter, SdkSupplier supplier, long requestId) {
        if (listener != null) {
            listener.onAdLoaded(new OwnedFullScreenItem(new SupplierItem(supplier), this, adapter, requestId));
        }
    }

    @Override
    protected void dispatchAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * No express view size is asked for.
     */
    @Override
    public float getCsjExpressViewWidth() {
        return 0;
    }

    @Override
    public float getCsjExpressViewHeight() {
        return 0;
    }

    public void show() {
        showParallelAd(currentAdapter, requestCounter.get());
    }

    /**
     * The loaded ad as its supplier names it; showing it goes through the placement.
     */
    private final class SupplierItem implements AdvanceFullScreenItem {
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
            show();
        }
    }
}
