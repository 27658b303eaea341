/*
 * Maps an index to a result: it fetches the list element at that position and passes the element
 * to the wrapped mapper.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper extends LambdaBase implements Function1 {
    public final Function1 $mapper;
    public final List $this_withIndex;

    public ListItemMapper(Function1 function1, List list) {
        super(1);
        this.$mapper = function1;
        this.$this_withIndex = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number, and an index outside the list makes List.get throw
        // IndexOutOfBoundsException.
        int index = ((Number) obj).intValue();
        Object item = this.$this_withIndex.get(index);
        return this.$mapper.invoke(item);
    }
}
