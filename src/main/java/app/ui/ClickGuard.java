/*
 * Filters out repeated clicks on the same view that arrive within one second of the last accepted
 * one.
 */
package app.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ClickGuard {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static int lastViewId;
    public static long lastClickTime;
    public static final int minIntervalMs;

    static {
        XorCipher.xorTransform("", "");
        minIntervalMs = 1000;
    }

    /**
     * A Robust patch redirect, if installed and supporting this method, decides the result first.
     * Example: a click on id 7 at t=0 returns false, and another on id 7 at t=600 returns true.
     * The time is only stored on accepted clicks, so a click at t=1000 is accepted because it is
     * measured from t=0. A click on a different id is always accepted.
     */
    public static boolean isRapidClick(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5642,
                new Class[]{View.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        long currentTimeMillis = System.currentTimeMillis();
        int id = view.getId();
        if (id != lastViewId || currentTimeMillis - lastClickTime >= minIntervalMs) {
            lastViewId = id;
            lastClickTime = currentTimeMillis;
            return false;
        }
        return true;
    }
}
