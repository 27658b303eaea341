/*
 * Reports an identifier through the callback: the value from OaidUtil.getOaid with true when
 * OaidStore says it is supported, otherwise null with false.
 */
package app.ui;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IdentifierRequester implements Settings2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void requestIds(Context context, Settings2.Callback callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false, 2345, new Class[]{Context.class, Settings2.Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Called before OaidStore.supported is read; its return value is discarded.
        OaidStore.getInstance(context);
        if (OaidStore.supported) {
            try {
                callback.deliverResult(OaidUtil.getOaid(context), true);
            } catch (SecurityException e) {
                ChangeQuickRedirect redirect = DeviceInfo2.changeQuickRedirect;
            }
        } else {
            ChangeQuickRedirect redirect = DeviceInfo2.changeQuickRedirect;
            callback.deliverResult(null, false);
        }
    }
}
