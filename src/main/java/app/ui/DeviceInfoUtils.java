package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The IMEI DeviceInfo2.getImei looked up once ("" when it can't be read), and the phone-permission
 * check it needs first.
 */
public final class DeviceInfoUtils {
    public static String cachedImei;

    public static boolean hasPhonePermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
