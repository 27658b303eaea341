/*
 * Callback that ignores its result and reports the adapter's current ad through onAdReady.
 */
package app.ui;

import com.bravevan.itf.BYAbsCallBack;

public final class BiddingCallback implements BYAbsCallBack {
    public final BaseAdLoader adapter;

    public BiddingCallback(BaseAdLoader adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void invoke(Object result) {
        this.adapter.onAdReady(this.adapter.currentAd);
    }
}
