/*
 * Converts exposure and click events from a native ad into SparseArray events for the callback
 * held by an AdRequest; status changes and errors are ignored.
 */
package app.ui;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventForwarder2 implements NativeADEventListener {
    public final AdRequest adCallback;

    public NativeAdEventForwarder2(AdRequest adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void onADExposed() {
        // The callback is read from adCallback at each event, so one set after construction still
        // receives events.
        if (null != adCallback.callback) {
            SparseArray object = new SparseArray();
            // Fills the array with event code 1008 and the fixed arguments before it is passed to
            // the callback.
            AdEventBuilder.putEvent(1008, object, -99999987, -99999985, Void.class);
            adCallback.callback.apply(object);
        }
    }

    @Override
    public final void onADStatusChanged() {

    }

    @Override
    public final void onADError(AdError error) {

    }

    @Override
    public final void onADClicked() {
        if (null != adCallback.callback) {
            SparseArray object = new SparseArray();
            // Clicks follow the same path as exposures but use event code 1009.
            AdEventBuilder.putEvent(1009, object, -99999987, -99999985, Void.class);
            adCallback.callback.apply(object);
        }
    }

}
