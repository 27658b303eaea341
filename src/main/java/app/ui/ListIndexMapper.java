/*
 * Maps an index to the mapper's result for items.get(index); the constructor accepts only a
 * NullFunctionOne as mapper.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexMapper extends LambdaBase implements Function1 {
    public final List items;
    public final Function1 mapper;

    public ListIndexMapper(NullFunctionOne function, List list) {
        super(1);
        this.mapper = function;
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        Object item = this.items.get(position);
        return this.mapper.invoke(item);
    }
}
