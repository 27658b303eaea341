/*
 * Looks up the package info of the app's own package with flags 0, printing the stack trace and
 * returning null on any failure.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class PackageInfoHelper {

    /**
     * The host app's own package info, or null.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
