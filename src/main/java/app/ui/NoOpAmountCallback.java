/*
 * Supplies a shared Function1 that accepts an amount and ignores it, returning Unit;
 * RewardCashDialog starts with INSTANCE as its amountCallback, so it always has a callback to
 * call.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpAmountCallback extends LambdaBase implements Function1 {
    public static final NoOpAmountCallback INSTANCE;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        INSTANCE = new NoOpAmountCallback();
    }

    public NoOpAmountCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object amount) {
        // Hot-patch hook: when an installed patch handles this method, its result is returned and
        // the body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{amount}, this, NoOpAmountCallback.changeQuickRedirect, false, 4979,
                new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        ((Number) amount).doubleValue();
        return Unit.INSTANCE;
    }
}
