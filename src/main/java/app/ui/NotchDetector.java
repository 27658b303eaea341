/*
 * Declares three per-activity notch operations and the nested listener, marker and result types
 * they exchange; cutout rectangles come back through a callback rather than as a return value.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

/**
 * Vendor-specific notch (display cutout) handling for the splash layout.
 */
public interface NotchDetector {

    boolean hasNotch(Activity activity);

    void getNotchRects(Activity activity, SplashRectsCallback callback);

    void enableNotchDisplay(Activity activity);

    interface RectsListener {
        void onRectsLoaded(List<Rect> rects);
    }

    interface SplashCallback {
    }

    /**
     * Pairs a found flag with the rectangle list it describes.
     */
    final class SplashResult {
        public boolean hasRects;
        public List<Rect> rects;
    }
}
