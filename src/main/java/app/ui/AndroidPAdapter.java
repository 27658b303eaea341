/*
 * Implements NotchDetector for Android P and later windows by reading the cutout from the decor
 * view's root insets. hasNotch and getNotchRects both use that one lookup, while
 * enableNotchDisplay only changes the window's layout attributes.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/** Notch handling through the platform's DisplayCutout (Android P and later). */
@TargetApi(Build.VERSION_CODES.P)
public final class AndroidPAdapter implements NotchDetector {

    /**
     * Root insets are null until the decor view is attached, so a window that is not yet laid out
     * reads as having no cutout.
     */
    private static DisplayCutout cutout(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    @Override
    public boolean hasNotch(Activity activity) {
        // Any failure while reading the window counts as no notch instead of reaching the caller.
        try {
            return cutout(activity) != null;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public void getNotchRects(Activity activity, SplashRectsCallback callback) {
        DisplayCutout displayCutout = cutout(activity);
        // With no cutout the callback still runs, but it gets null instead of a list.
        callback.onRectsLoaded(displayCutout == null ? null : displayCutout.getBoundingRects());
    }

    @Override
    public void enableNotchDisplay(Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }
}
