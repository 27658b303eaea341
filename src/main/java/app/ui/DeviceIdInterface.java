package app.ui;

import android.os.IInterface;

/**
 * The ZUI (Lenovo) device-id service, "com.zui.deviceidservice.IDeviceidInterface".
 */
public interface DeviceIdInterface extends IInterface {
    String getOaid();

    boolean isSupported();
}
