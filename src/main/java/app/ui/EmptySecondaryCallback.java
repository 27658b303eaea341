/*
 * Singleton no-argument function that returns VoidValue.instance. Its invoke first asks PatchProxy
 * whether a registered patch redirect handles the call, and if one does, returns that result
 * instead.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptySecondaryCallback extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final EmptySecondaryCallback INSTANCE = new EmptySecondaryCallback();

    public EmptySecondaryCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
		// When changeQuickRedirect supplies a patch, isSupported is true and its result replaces
		// the normal return value.
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5060, new Class[0], Object.class);
		if (patchProxyResult.isSupported) {
			return patchProxyResult.result;
		}

		return VoidValue.instance;
	}
}
