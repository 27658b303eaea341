/*
 * Supplies the record adapter for the withdraw dialog. The shared INSTANCE is handed to the
 * fragment's lazy holder, so invoke normally runs once per fragment, on first use of the adapter.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class AdapterInitializer extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final AdapterInitializer INSTANCE = new AdapterInitializer();

    @Override
    public final Object invoke() {
        // Two patch checks run in turn: the first can replace the whole result, and the second
        // only the adapter construction. When neither is supported, a new WxRecordAdapter is built
        // with no arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5195, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult adapterResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5194, new Class[0], WxRecordAdapter.class);
        return adapterResult.isSupported ? (WxRecordAdapter) adapterResult.result : new WxRecordAdapter();
    }

    public AdapterInitializer() {
        super(0);
    }
}
