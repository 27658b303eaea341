package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListMapper2 extends LambdaBase implements Function1 {
    public final Function1 transform;
    public final List items;

    @Override
    public final Object invoke(Object obj) {
        List list = this.items;
        int intValue = ((Number) obj).intValue();
        return this.transform.invoke(list.get(intValue));
    }

    public IndexedListMapper2(Function1 itemTransform, List list) {
        super(1);
        this.transform = itemTransform;
        this.items = list;
    }
}
