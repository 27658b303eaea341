/*
 * Reads the display cutout from a view's root window insets and hands its bounding rectangles to a
 * SplashRectsCallback. It passes null when there are no insets or no cutout. Any Throwable is
 * printed and swallowed, and in that case the callback is not called.
 */
package app.ui;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public final class CutoutRunnable implements Runnable {
    public final View $this_run;
    public final NotchDetector.RectsListener $view;

    /**
     * The callback is stored under the RectsListener field type and cast back to
     * SplashRectsCallback at each call.
     */
    public CutoutRunnable(View $receiver, SplashRectsCallback $view2) {
        this.$this_run = $receiver;
        this.$view = $view2;
    }

    @Override
    public final void run() {
        Throwable $e$iv;
        try {
            WindowInsets windowInsets = this.$this_run.getRootWindowInsets();
            try {
                // Null insets, as for a view not yet attached to a window, are reported as null
                // rather than as an empty list.
                if (windowInsets == null) {
                    ((SplashRectsCallback) this.$view).onRectsLoaded((List<Rect>) null);
                    return;
                }
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout == null) {
                    ((SplashRectsCallback) this.$view).onRectsLoaded((List<Rect>) null);
                    return;
                }
                List<Rect> boundingRects = displayCutout.getBoundingRects();
                ((SplashRectsCallback) this.$view).onRectsLoaded(boundingRects);
                return;
            } catch (Throwable th) {
                $e$iv = th;
                $e$iv.printStackTrace();
                return;
            }
        } catch (Throwable th2) {
            $e$iv = th2;
            $e$iv.printStackTrace();
            return;
        }
    }
}
