/*
 * Supplies a new empty ArrayList each time it is invoked and serves as the lazy initializer for
 * BaseBindingAdapter's item list.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class EmptyListFactory extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared singleton, since the factory holds no state.
     */
    public static final EmptyListFactory instance = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Two proxies run in turn, the untyped invoke and then the List-typed body, so a patch may
        // replace either.
        PatchProxyResult redirectResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2003, new Class[0], Object.class);
        if (redirectResult.isSupported) {
            return redirectResult.result;
        }
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2002, new Class[0], List.class);
        return patchResult.isSupported ? (List) patchResult.result : new ArrayList();
    }
}
