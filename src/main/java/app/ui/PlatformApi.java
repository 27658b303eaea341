/*
 * Static wrappers over window, insets, media parser and activity manager calls, each passing fixed
 * arguments so callers need not repeat them.
 */
package app.ui;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.media.MediaParser;
import android.view.Window;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

import java.util.ArrayList;
import java.util.List;

public final class PlatformApi {
    public static void setLightNavigationBars(WindowInsetsController controller) {
        // Passing the same value as appearance and mask sets only that bit and leaves the other
        // appearance bits unchanged.
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }

    public static void setAnimationInsets(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha 1 keeps the content fully opaque, and 0 is passed as the animation's progress
        // fraction.
        controller.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void setDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static void setEagerlyExposeTrackType(final MediaParser mediaParser, final Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", value);
    }

    public static void setExposeCaptionFormats(final MediaParser mediaParser, final ArrayList formats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", formats);
    }

    public static List getProcessExitReasons(ActivityManager manager) {
        // A null package selects the caller's own package, and pid 0 with a maximum of 0 applies
        // no process filter and no count limit.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);

    }

    public static List getProcessExitReasonsForPackage(ActivityManager manager, String packageName) {
        // Unlike the call above, this caps the result at eight records.
        return manager.getHistoricalProcessExitReasons(packageName, 0, 8);
    }
}
