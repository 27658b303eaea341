package app.ui;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class ContextValueSupplier extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;

    @Override
    public final Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2462, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult labelProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2461, new Class[0], String.class);
        String label;
        if (labelProxy.isSupported) {
            label = (String) labelProxy.result;
        } else {
            label = AppInfo.get(this.context).name;
            NullChecks.checkNotNullExpressionValue(label, StringDecoder.decode("", ""));
        }
        return label;
    }

    public ContextValueSupplier(Context $receiver) {
        super(0);
        this.context = $receiver;
    }
}
