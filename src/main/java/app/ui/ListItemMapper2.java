/*
 * Maps an index to a result by looking up the list item at that index and returning whatever the
 * stored mapper returns for it.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 按下标取出列表元素并交给 mapper 处理
public final class ListItemMapper2 extends LambdaBase implements Function1 {
    public final Function1 mapper;
    public final List items;
    public ListItemMapper2(NullResultFunction2 nullResultFunction2, List list) {
        super(1);
        this.mapper=nullResultFunction2;
        this.items=list;
    }

    public final Object invoke(Object o) {
        // Any Number is accepted and truncated by intValue (2.7 becomes 2); an index outside the
        // list makes List.get throw.
        int index = ((Number) o).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }

}
