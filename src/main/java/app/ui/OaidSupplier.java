/*
 * Kotlin Function0 that returns the OAID string stored in PreferManager unless a Robust hot patch
 * handles the call first.
 */
package app.ui;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class OaidSupplier implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final Object invoke() {
        // If a loaded patch supports either method id, its result is returned and the stored OAID
        // is never read.
        PatchProxyResult result1 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2700, new Class[0], Object.class);
        if (result1.isSupported) {
            return result1.result;
        }
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2699, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return PreferManager.getOaidStr();
    }

}
