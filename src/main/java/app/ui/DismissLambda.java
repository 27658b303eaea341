/*
 * Singleton zero-argument function that ProtectDialog uses as its default dismiss action. invoke
 * returns VoidValue.instance, unless the PatchProxy hook reports a supported replacement, in which
 * case it returns that result.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class DismissLambda extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * ProtectDialog assigns this shared instance as the starting value of its onDismissAction
     * slot.
     */
    public static final DismissLambda INSTANCE = new DismissLambda();

    public DismissLambda() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 5137, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        return VoidValue.instance;
    }
}
