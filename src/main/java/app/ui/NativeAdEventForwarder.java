/*
 * Listener that logs native ad clicks and exposures. It passes clicks to the holder's handleClick
 * and exposures to the holder's dispatcher, and ignores status changes and errors.
 */
package app.ui;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/**
 * Forwards native ad exposure and click events to the ad holder.
 */
public final class NativeAdEventForwarder implements NativeADEventListener {
    public final NativeAdHolder2 holder;

    @Override
    public final void onADClicked() {
        AppUtils.logDev("onADClicked");
        this.holder.handleClick();
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onADError(AdError error) {
    }

    @Override
    public final void onADExposed() {
        AppUtils.logDev("onADExposed");
        NativeAdHolder2 holder = this.holder;
        // Exposure is forwarded only if the holder has a dispatcher. A new SparseArray is filled
        // by AdEventBuilder.fill with the given constants and then applied.
        if (holder.dispatcher != null) {
            SparseArray<Object> args = new SparseArray<>();
            AdEventBuilder.fill(60009, args, -99999987, -99999985, Void.class);
            holder.dispatcher.apply(args);
        }
    }

    public NativeAdEventForwarder(NativeAdHolder2 adHolder2) {
        this.holder = adHolder2;
    }

}
