/*
 * Reads the device's brand and manufacturer once, lower-cased, into a lazily built shared
 * instance. The vendor checks compare the manufacturer string for an exact match.
 */
package app.ui;

import android.os.Build;

import java.util.Locale;

/**
 * Brand and manufacturer of this device, lower-cased once, and the vendor checks built on them.
 */
public final class DeviceUtil {
    private static volatile DeviceUtil instance;

    public final String brand;
    public final String manufacturer;

    private DeviceUtil() {
        // A null build field becomes the empty string, so later equals calls never meet null.
        // Locale.ROOT keeps the lower-casing the same whatever language the device is set to.
        brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    public static DeviceUtil getInstance() {
        // Double-checked locking: the volatile field lets the second null check inside the lock
        // see an instance another thread has finished building, so at most one is ever built.
        if (instance == null) {
            synchronized (DeviceUtil.class) {
                if (instance == null) {
                    instance = new DeviceUtil();
                }
            }
        }
        return instance;
    }

    public static boolean isHuawei() {
        return "huawei".equals(getInstance().manufacturer);
    }

    public static boolean isOppo() {
        return "oppo".equals(getInstance().manufacturer);
    }

    public static boolean isVivo() {
        return "vivo".equals(getInstance().manufacturer);
    }
}
