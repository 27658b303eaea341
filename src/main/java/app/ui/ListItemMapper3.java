/*
 * Function1 that takes an index, fetches that element of the list, and returns the mapper's result
 * for it.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper3 extends LambdaBase implements Function1 {
    public final Function1 mapper;
    public final List list;

    public ListItemMapper3(NullFunction1 nullFunction1, List list) {
        super(1);
        this.mapper = nullFunction1;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // An index outside 0 to size-1 throws from List.get.
        Object item = this.list.get(intValue);
        return this.mapper.invoke(item);
    }
}
