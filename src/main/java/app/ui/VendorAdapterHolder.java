/*
 * Picks one NotchDetector from the SDK level and the device brand, once, when the INSTANCE
 * singleton is built, and exposes it as adapter.
 */
package app.ui;

import android.os.Build;

public final class VendorAdapterHolder {

    public static final VendorAdapterHolder INSTANCE = new VendorAdapterHolder();

    public final NotchDetector adapter;

    public VendorAdapterHolder() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Stays null below Android O, and on O or O_MR1 when no brand check matches, so users of
        // adapter must handle null.
        NotchDetector notchDetector = null;
        // Android P and later use the platform API; Android O picks a vendor-specific adapter
        if (sdkInt >= Build.VERSION_CODES.P) {
            notchDetector = new AndroidPAdapter();
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            // The string checks below compare DeviceUtil's brand field exactly, so letter case
            // matters.
            if (DeviceUtil.isHuawei()) {
                notchDetector = new NotchScreenHelper2();
            } else if (DeviceUtil.isOppo()) {
                notchDetector = new OppoAdapter();
            } else if (DeviceUtil.isVivo()) {
                notchDetector = new NotchAdapter();
            } else if ("xiaomi".equals(DeviceUtil.getInstance().brand)) {
                notchDetector = new XiaomiAdapter();
            } else if ("lenovo".equals(DeviceUtil.getInstance().brand)) {
                notchDetector = new NotchScreenHelper();
            }
        }

        this.adapter = notchDetector;
    }
}
