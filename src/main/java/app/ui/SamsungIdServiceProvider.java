/*
 * Checks whether the device-ID service package named in the code is installed and reports the
 * result through the callback. requestIds and onServiceConnected first offer the call to
 * PatchProxy with the static changeQuickRedirect, and return early when it reports the call as
 * handled. When the package is found, requestIds delivers a null result with false. If the lookup
 * fails, it delivers nothing. The service connection hands its binder to a one-slot queue.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.LinkedBlockingQueue;

public final class SamsungIdServiceProvider implements Settings2 {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Capacity one means put waits while a binder is still waiting to be taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public final class IdServiceConnection implements ServiceConnection {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (PatchProxy.proxy(new Object[]{componentName, iBinder}, this, changeQuickRedirect, false, 2344, new Class[]{ComponentName.class, IBinder.class}, void.class).isSupported) {
                return;
            }
            try {
                // If a binder is already queued this call blocks, and an interrupt during the wait
                // only reaches the printed stack trace.
                SamsungIdServiceProvider.this.binderQueue.put(iBinder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void requestIds(Context context, Callback callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, this, SamsungIdServiceProvider.changeQuickRedirect, false, 2343, new Class[]{Context.class, Callback.class}, void.class).isSupported) {
            return;
        }
        boolean isEmpty = TextUtils.isEmpty((CharSequence) null);
        if (!isEmpty) {
            callback.deliverResult((String) null, true);
            return;
        }
        PackageInfo packageInfo = null;
        // Flags 0 requests only basic package info, and a missing package leaves packageInfo null
        // so no result is delivered.
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        if (packageInfo != null) {
            ChangeQuickRedirect changeQuickRedirect = DeviceInfo2.changeQuickRedirect;
            callback.deliverResult((String) null, false);
        }
    }

    public SamsungIdServiceProvider() {
        new IdServiceConnection();
    }
}
