/*
 * Kotlin one-argument function that treats its argument as a list index, fetches that element and
 * returns the transform applied to it; an out-of-range index throws from List.get.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListElementMapper extends Lambda implements Function1 {
    public final Function1 transform;
    public final List unsafeStorage;

    @Override
    public final Object invoke(Object index) {
        int idx = ((Number) index).intValue();
        Object element = unsafeStorage.get(idx);
        return transform.invoke(element);
    }

    public ListElementMapper(Function1 transform, List list) {

        super(1);
        this.transform = transform;
        this.unsafeStorage = list;
    }
}
