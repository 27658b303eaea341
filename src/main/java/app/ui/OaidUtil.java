/*
 * Returns the OAID cached in OaidStore, or null when the store reports no support. If no value is
 * cached yet, it starts a query and registers a content observer on the provider URI, then rereads
 * the value. The result can still be null if the query has not filled it.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class OaidUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getOaid(final Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2354, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        OaidStore oaid = OaidStore.getInstance(context);
        String result = null;
        if (OaidStore.supported) {
            result = OaidStore.oaid;
            if (result == null) {
                oaid.queryId(0, null);
                // 尚未取到时，注册一次 OAID 变化监听
                if (OaidStore.oaidObserver == null) {
                    // The observer is created once and kept in OaidStore, so repeated misses do
                    // not register duplicate observers.
                    Context appContext = OaidStore.appContext;
                    OaidStore.oaidObserver = new SettingsObserver(OaidStore.instance);
                    appContext.getContentResolver()
                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true, OaidStore.oaidObserver);
                }
                result = OaidStore.oaid;
            }
        }
        return result;
    }
}
