package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class ShowRecordsAction extends FunctionReferenceBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ShowRecordsAction(LoginFragment loginFragment) {
        super(0, loginFragment, LoginFragment.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public final Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4435, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4434, new Class[0], Void.TYPE).isSupported) {
            LoginFragment.showLoginDialog((LoginFragment) this.receiver);
        }
        return VoidValue.instance;
    }
}
