/*
 * Baidu native-ad dislike listener that ignores the window show and close events. On an item
 * click, it builds event 1014 into a sparse array and passes it to the wrapped ad's callback, if
 * that callback is set.
 */
package app.ui;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class DislikeCallback implements NativeResponse.AdDislikeListener {

    public final BaiduNativeLoader.NativeAd callback;

    @Override
    public final void onDislikeWindowShow() {
    }

    @Override
    public final void onDislikeWindowClose() {
    }

    @Override
    public final void onDislikeItemClick(String i) {
        BaseAdHolder nativeAd = this.callback;
        // With no callback, the click produces no event.
        if (nativeAd.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdEventBuilder.build(1014, sparseArray, -99999987, -99999985, Void.class);
            nativeAd.callback.apply(sparseArray);
        }
    }

    public DislikeCallback(BaiduNativeLoader.NativeAd callback) {
        this.callback = callback;
    }
}
