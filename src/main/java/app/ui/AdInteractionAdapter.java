/*
 * Forwards a subset of Baidu native-ad interaction callbacks to one ad view holder, and the
 * remaining callbacks are empty. Exposure is relayed through notifyExposed on the holder. A click
 * becomes a small keyed payload passed to the holder's callback.
 */
package app.ui;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class AdInteractionAdapter implements NativeResponse.AdInteractionListener {
    /**
     * The holder this listener serves. It is fixed at construction, and both the exposure and
     * click handlers read it.
     */
    public final BaiduAdLoader.AdViewHolder holder;

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void adActRewardSuccess() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onADStatusChanged() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onAdUnionClick() {
    }

    public AdInteractionAdapter(BaiduAdLoader.AdViewHolder adViewHolder) {
        this.holder = adViewHolder;
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void adActReward(int i) {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onADExposed() {
        this.holder.notifyExposed();
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onADExposureFailed(int i) {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onAdClick() {
        // Without a callback the click is dropped silently, so setting a callback later will not
        // replay earlier clicks.
        BaseAdHolder adViewHolder = this.holder;
        if (adViewHolder.callback != null) {
            // click event payload handed to the holder's callback
            SparseArray sparseArray = new SparseArray();
            // Each payload carries two fixed negative int keys: one holds an Integer code, the
            // other holds void.class.
            sparseArray.put(-99999987, Integer.valueOf(1009));
            sparseArray.put(-99999985, void.class);
            adViewHolder.callback.apply(sparseArray);
        }
    }
}
