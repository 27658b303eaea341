/*
 * Looks up the device IMEI once and keeps it in DeviceInfoUtils.cachedImei, and stores an
 * identifier delivered through a callback in the static imei field. Both getImei and
 * onOaidReceived first ask the Robust PatchProxy whether a patch handles the call, and return the
 * patched result if it does. On Android O and later, getImei first calls getImei through
 * reflection, then falls back to getDeviceId.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Method;

public final class DeviceInfo2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String imei;

    @SuppressLint({"MissingPermission"})
    public static String getImei(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2325, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The cache is process-wide, so only the first call queries the TelephonyManager, and
        // every later call returns the cached value, which may be an empty string.
        if (DeviceInfoUtils.cachedImei == null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                // When the service is missing or hasPhonePermission returns false, no query is
                // made and the cache is filled with an empty string below.
                if (telephonyManager != null && DeviceInfoUtils.hasPhonePermission(context)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            Method method = telephonyManager.getClass().getMethod("getImei");
                            method.setAccessible(true);
                            DeviceInfoUtils.cachedImei = (String) method.invoke(telephonyManager);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (DeviceInfoUtils.cachedImei == null) {
                        DeviceInfoUtils.cachedImei = telephonyManager.getDeviceId();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cache an empty value so the lookup is not repeated
            if (DeviceInfoUtils.cachedImei == null) {
                DeviceInfoUtils.cachedImei = "";
            }
        }
        return DeviceInfoUtils.cachedImei;
    }

    public static final class ImeiCallbackWrapper implements OaidCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final OaidCallback delegate;

        public ImeiCallbackWrapper(IdiomApp.OaidHandler callback) {
            this.delegate = callback;
        }

        @Override
        public final void onOaidReceived(String id) {
            if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 2332, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            // The id is written to the shared static field before forwarding, so the delegate can
            // already read DeviceInfo2.imei.
            DeviceInfo2.imei = id;
            this.delegate.onOaidReceived(id);
        }
    }
}
