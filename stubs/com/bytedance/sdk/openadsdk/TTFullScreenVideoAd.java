// Stand-in for Pangle (CSJ) open ad SDK class com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: showing it calls back show, video complete and close on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.Map;

public class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video is shown here: show, complete and close are posted at once, unlike the SDK, which
     * plays the ad in its own activity.
     */
    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(l::onAdShow);
        handler.post(l::onVideoComplete);
        handler.post(l::onAdClose);
    }
}
