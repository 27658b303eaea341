// Stand-in for Kuaishou ad SDK class com.kwad.sdk.api.KsSplashScreenAd: an empty view that starts and ends at once.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsSplashScreenAd extends BaseKSAd {
    public interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdShowEnd();
    }

    public boolean isAdEnable() {
        return false;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShowStart);
        handler.post(listener::onAdShowEnd);
        return new View(context);
    }
}
