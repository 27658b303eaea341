/*
 * Stores a non-empty list of rects on the shared SplashResult, then pushes the result's hasRects
 * flag to the splash ad and has the ad reset its height.
 */
package app.ui;

import android.graphics.Rect;

import java.util.List;

public final class SplashRectsCallback implements NotchDetector.RectsListener {

    public final NotchDetector.SplashResult holder;
    public final NotchDetector.SplashCallback callback;

    public SplashRectsCallback(NotchDetector.SplashResult holder, SplashListenerAdapter callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public final void onRectsLoaded(List<Rect> list) {
        // A null or empty list leaves hasRects as it was, so an earlier true is kept and still
        // forwarded.
        if (list != null && list.size() > 0) {
            holder.hasRects = true;
            holder.rects = list;
        }
        // The constructor accepts only a SplashListenerAdapter, so this cast matches what was
        // stored.
        SplashListenerAdapter receiver = (SplashListenerAdapter) callback;
        boolean hasRects = holder.hasRects;
        com.melsaro.sdk.core.splash.SplashAd splash = receiver.splashListener;
        splash.hasNotch = hasRects;
        splash.resetHeight();
    }


}
