/*
 * A zero-argument callback that dismisses a WxWithdrawDialogFragment and then runs that fragment's
 * dismissCallback, in that order.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class DismissAction extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final WxWithdrawDialogFragment this$0;

    public DismissAction(WxWithdrawDialogFragment wxWithdrawDialogFragment) {
        super(0);
        this.this$0 = wxWithdrawDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A supported result from the first PatchProxy check is returned as is. A supported second
        // check skips the dismiss and the callback but still returns VoidValue.instance.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5202, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5201, new Class[0], Void.TYPE).isSupported) {
            this.this$0.dismiss();
            this.this$0.dismissCallback.invoke();
        }
        return VoidValue.instance;
    }
}
