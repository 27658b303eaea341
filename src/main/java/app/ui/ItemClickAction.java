package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a list row: hands the row's item to the callback.
 */
public final class ItemClickAction extends LambdaBase implements Function0 {
    public final Function1 callback;
    public final Object item;

    public ItemClickAction(Function1 callback, Object item) {
        super(0);
        this.callback = callback;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.item);
        return VoidValue.instance;
    }
}
