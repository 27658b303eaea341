// Stand-in for Pangle (CSJ) open ad SDK class com.bytedance.sdk.openadsdk.TTAdNative: no network; a load answers on the main thread with one ad.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onFullScreenVideoAdLoad(ad));
        handler.post(() -> listener.onFullScreenVideoCached(ad));
    }
}
