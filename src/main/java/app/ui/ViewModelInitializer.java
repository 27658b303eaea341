package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class ViewModelInitializer extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    @Override
    public final Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5084, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult result2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5083, new Class[0], WithdrawViewModel.class);
        return result2.isSupported ? (WithdrawViewModel) result2.result : new WithdrawViewModel();
    }

    public ViewModelInitializer() {
        super(0);
    }
}
