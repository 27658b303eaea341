package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

/** Notch handling on OPPO devices (Android O): the notch is a system feature of the device. */
@TargetApi(Build.VERSION_CODES.O)
public final class OppoAdapter implements NotchDetector {
    @Override
    public boolean hasNotch(Activity activity) {
        try {
            return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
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
