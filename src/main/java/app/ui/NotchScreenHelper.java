/*
 * Reports a notch by reading the platform bool resource config_screen_has_notch. Fetching notch
 * rects and enabling notch display do nothing.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.O)
public final class NotchScreenHelper implements NotchDetector {
    @Override
    public final boolean hasNotch(Activity activity) {
        // If the resource id or value cannot be read, the Throwable is caught and false is
        // returned.
        try {
            Resources resources = activity.getResources();
            return resources.getBoolean(resources.getIdentifier("config_screen_has_notch", "bool", "android"));
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override
    public final void getNotchRects(Activity activity, SplashRectsCallback callback) {
    }

    @Override
    public final void enableNotchDisplay(Activity activity) {
    }
}
