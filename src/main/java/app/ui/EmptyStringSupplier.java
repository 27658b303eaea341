/*
 * A shared zero-argument function that returns an empty string. When the PatchProxy check reports
 * isSupported, it returns the result that check carries instead.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single shared instance, since the function keeps no state.
     */
    public static final EmptyStringSupplier instance = new EmptyStringSupplier();

    public EmptyStringSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2463, new Class[0], Object.class);
        return proxy.isSupported ? proxy.result : "";
    }
}
