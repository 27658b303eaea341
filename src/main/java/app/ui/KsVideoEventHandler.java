/*
 * Passes two event codes on to a native ad's video play reports and returns null from both
 * methods.
 */
package app.ui;

import android.util.SparseArray;

import com.kwad.sdk.api.KsNativeAd;

public final class KsVideoEventHandler extends AdBase {
    public final KsNativeAd nativeAd;

    public KsVideoEventHandler(KsNativeAd ksNativeAd) {
        this.nativeAd = ksNativeAd;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final <T> T applyFunction(int vid, SparseArray<Object> options, Class<T> type) {
        KsNativeAd nativeAd = this.nativeAd;
        // Code 8165 reports play start and 8168 reports play end; any other code, or a null ad,
        // does nothing.
        if (vid == 8165) {
            if (nativeAd != null) {
                nativeAd.reportAdVideoPlayStart();
            }
        } else if (vid == 8168 && nativeAd != null) {
            nativeAd.reportAdVideoPlayEnd();
        }
        return null;
    }
}
