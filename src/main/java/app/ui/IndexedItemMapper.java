/*
 * Maps a numeric index to the list element at that position and applies the wrapped mapper to it.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper extends LambdaBase implements Function1 {
    public final Function1 mapper;
    public final List list;

    public IndexedItemMapper(Function1 itemMapper, List list) {
        super(1);
        this.mapper = itemMapper;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // An index outside the list fails in List.get, and a non-Number argument fails the cast.
        return this.mapper.invoke(this.list.get(((Number) obj).intValue()));
    }
}
