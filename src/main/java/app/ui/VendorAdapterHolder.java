package app.ui;

import android.os.Build;

public final class VendorAdapterHolder {

    public static final VendorAdapterHolder INSTANCE = new VendorAdapterHolder();

    public final NotchDetector adapter;

    public VendorAdapterHolder() {
        int sdkInt = Build.VERSION.SDK_INT;
        NotchDetector notchDetector = null;
        // Android P and later use the platform API; Android O picks a vendor-specific adapter
        if (sdkInt >= Build.VERSION_CODES.P) {
            notchDetector = new AndroidPAdapter();
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            if (DeviceUtil.isNotchScreenHelper2Device()) {
                notchDetector = new NotchScreenHelper2();
            } else if (DeviceUtil.isOppoDevice()) {
                notchDetector = new OppoAdapter();
            } else if (DeviceUtil.isNotchAdapterDevice()) {
                notchDetector = new NotchAdapter();
            } else if ("xiaomi".equals(DeviceUtil.getDeviceInfo().brand)) {
                notchDetector = new XiaomiAdapter();
            } else if ("lenovo".equals(DeviceUtil.getDeviceInfo().brand)) {
                notchDetector = new NotchScreenHelper();
            }
        }

        this.adapter = notchDetector;
    }
}
