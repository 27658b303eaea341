/*
 * Singleton Function0 that returns the app icon's mipmap resource id as a boxed Integer, unless a
 * patch supplies a different value.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class AppIconProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final AppIconProvider INSTANCE = new AppIconProvider();

    public AppIconProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Two hooks are checked in turn: one for invoke itself, which may return any object, then
        // one typed to Integer. R.mipmap.app_icon is returned only when neither hook is supported.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2460, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2459, new Class[0], Integer.class);
        return proxy2.isSupported ? (Integer) proxy2.result : Integer.valueOf(cn.lorrerel.mwxg.R.mipmap.app_icon);
    }
}
