/*
 * Singleton Function0 that yields Integer 0, unless the Robust patch proxy reports a supported
 * override, in which case the patched result is returned instead.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class DefaultIntSupplier extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final DefaultIntSupplier INSTANCE = new DefaultIntSupplier();

    @Override
    public final Object invoke() {
        // The first proxy check covers the Object-returning invoke and the second the
        // Integer-returning form, so either can be overridden independently.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2467, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2466, new Class[0], Integer.class);
        if (proxy2.isSupported) {
            return (Integer) proxy2.result;
        }
        return 0;
    }

    public DefaultIntSupplier() {
        super(0);
    }
}
