/*
 * A lazily created, process-wide single instance that can report an Activity. Each method first
 * asks PatchProxy whether a patch handles the call, and returns the patch's result if it does.
 */
package app.ui;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ActivityHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * volatile lets the unlocked null check see a fully built object, and the second check inside
     * the lock stops two threads from each creating one.
     */
    public static volatile ActivityHolder instance;

    public static ActivityHolder getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 95, new Class[0], ActivityHolder.class);
        if (result.isSupported) {
            return (ActivityHolder) result.result;
        }

        if (instance == null) {

            synchronized (ActivityHolder.class) {

                if (instance == null) {

                    instance = new ActivityHolder();

                }

            }

        }

        return instance;

    }

    public final Activity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 97, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        // With no patch the result is always null, so callers must handle null.
        return null;
    }

}
