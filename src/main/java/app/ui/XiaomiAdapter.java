/*
 * Answers NotchDetector's notch query for MIUI by reading a system property through reflection.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

/** Notch handling on Xiaomi devices (Android O): MIUI sets the system property ro.miui.notch to 1. */
@TargetApi(Build.VERSION_CODES.O)
public final class XiaomiAdapter implements NotchDetector {
    @Override
    public boolean hasNotch(Activity activity) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            // SystemProperties is not public API, so it is reached by reflection. The default 0
            // comes back when the property is unset, and any failure also yields false.
            Object value = systemProperties.getMethod("getInt", String.class, int.class).invoke(null, "ro.miui.notch", 0);
            return Integer.valueOf(1).equals(value);
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override
    public void getNotchRects(Activity activity, SplashRectsCallback callback) {
    }

    @Override
    public void enableNotchDisplay(Activity activity) {
    }
}
