/*
 * Turns an item index into mapper(items.get(index)); an out-of-range index throws from List.get
 * before the mapper runs.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexFunction extends LambdaBase implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListIndexFunction(Function1 selector, List list) {
        super(1);
        this.mapper = selector;
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        Object item = this.items.get(position);
        return this.mapper.invoke(item);
    }
}
