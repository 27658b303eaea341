/*
 * A Function1 that takes an index, reads that element of $list and returns $mapper applied to it.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MappedListLookup extends BaseLambda implements Function1 {
    public final List $list;
    public final Function1 $mapper;

    public MappedListLookup(ListItemMapper function1, List list) {
        super(1);
        this.$mapper = function1;
        this.$list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and truncated by intValue; a non-Number throws ClassCastException
        // and an index outside the list throws from List.get.
        return this.$mapper.invoke(this.$list.get(((Number) obj).intValue()));
    }
}
