/*
 * Watches for content changes and asks its OaidStore to query the id again, always passing type 0
 * and a null key. With no store it does nothing.
 */
package app.ui;

import android.database.ContentObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SettingsObserver extends ContentObserver {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final OaidStore listener;
    public final String key;
    public final int type;

    public SettingsObserver(OaidStore listener) {
        // Passing no Handler means onChange runs directly on the thread that delivers the
        // notification instead of being posted to a looper.
        super(null);
        this.listener = listener;
        this.type = 0;
        key = null;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // The boolean argument is boxed as a Byte, 1 or 0, for the proxy call.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(selfChange ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2353, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final OaidStore settingsListener = listener;
        if (settingsListener != null) {
            settingsListener.queryId(type, key);
        } else {
            ChangeQuickRedirect logRedirect = SettingsLog.changeQuickRedirect;
        }
    }
}
