package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListInvoker extends LambdaBase implements Function1 {
    public final Function1 transform;
    public final List items;

    @Override
    public final Object invoke(Object obj) {
        return transform.invoke(items.get(((Number) obj).intValue()));
    }

    public IndexedListInvoker(Function1 transform, List items) {
        super(1);
        this.transform = transform;
        this.items = items;
    }
}
