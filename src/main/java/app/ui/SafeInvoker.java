/*
 * Zero-argument function bound to a MistakeTouchRewardDialog. invoke returns Robust's patched
 * result when that hook applies, and otherwise returns VoidValue.instance.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class SafeInvoker extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final MistakeTouchRewardDialog owner;

    @Override
    public final Object invoke() {
        // Robust 热修复拦截点
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4648, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            // A second patch check covers the body. Only when it is not patched are
            // owner.simpleName, a decoded string and DebugLog.changeQuickRedirect read, and none
            // of these changes the return value.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4647, new Class[0], Void.TYPE).isSupported) {
                String title = owner.simpleName;
                StringCodec.decode("", "");
                ChangeQuickRedirect logRedirect = DebugLog.changeQuickRedirect;
            }
            // Both unpatched paths end here, so the caller gets VoidValue.instance whether or not
            // the body was patched.
            return VoidValue.instance;
        }
    }

    public SafeInvoker(MistakeTouchRewardDialog mistakeTouchRewardDialogArg) {
        super(0);
        this.owner = mistakeTouchRewardDialogArg;
    }
}
