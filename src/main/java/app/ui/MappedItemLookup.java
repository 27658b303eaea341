/*
 * Function that maps an index to the mapper's result for the list element at that position.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MappedItemLookup extends LambdaBase implements Function1 {
    public final Function1 $mapper;
    public final List $this_mapIndexed;

    public MappedItemLookup(Function1 mapper, List list) {
        super(1);
        this.$mapper = mapper;
        this.$this_mapIndexed = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; an index outside the list makes List.get throw before the
        // mapper runs.
        int index = ((Number) obj).intValue();
        Object item = this.$this_mapIndexed.get(index);
        return this.$mapper.invoke(item);
    }
}
