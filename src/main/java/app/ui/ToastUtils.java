/*
 * Static helpers for showing a Toast and for reading a config flag. Each method first asks
 * PatchProxy whether an installed patch handles the call, passing its arguments and their types.
 * If the patch supports the call, the method returns early, with the patched result where there is
 * one; otherwise its own body runs.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ToastUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final void showToast(Context context, int i, String str) {
        // A supported patch replaces the toast completely, so nothing is shown here.
        if (PatchProxy.proxy(new Object[]{context, str, new Integer(i)}, null, changeQuickRedirect, true, 2079, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Assertions.checkNotNullParameter(context, "<this>");
        Assertions.checkNotNullParameter(str, "msg");
        // i is the Toast duration, such as Toast.LENGTH_SHORT, which is 0.
        Toast.makeText(context, str, i).show();
    }

    public static final boolean isConfigEnabled() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2083, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Without a patch, the result is the enabled flag of the shared common config.
        return CommonConfigHolder.INSTANCE.getCommonConfig().enabled;
    }

    public static void showToast(Context context, String str) {
        Object[] objArr = {context, str, new Integer(0), new Integer(2), null};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Context.class, String.class, Integer.TYPE, Integer.TYPE, Object.class};
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 2080, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The two-argument form passes duration 0, so it shows a short toast.
        showToast(context, 0, str);
    }
}
