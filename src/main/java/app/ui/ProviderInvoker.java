/*
 * Zero-argument action that passes the captured ServiceItem's itemId to the captured callback and
 * returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderInvoker extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final ServiceItem item;

    @Override
    public final Object invoke() {
        // The id is read when the action runs, not when it is built.
        String str = this.item.itemId;
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }

    public ProviderInvoker(Function1<? super String, Unit> function1, ServiceItem serviceItem) {
        super(0);
        this.callback = (Function1<String, Unit>) function1;
        this.item = serviceItem;
    }
}
