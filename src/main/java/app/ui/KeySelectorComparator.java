package app.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparator that orders elements by a key the selector extracts, in descending order.
 */
public final class KeySelectorComparator<T> implements Comparator {
    public final Function1<T, Comparable<?>> selector;

    public KeySelectorComparator(Function1<? super T, ? extends Comparable<?>> function1) {
        this.selector = (Function1<T, Comparable<?>>) (Function1) function1;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1 function = this.selector;
        // Arguments are swapped, b before a, so keys 3 and 5 give compareValues(5, 3) > 0 and 5
        // sorts first.
        return ComparisonsKt.compareValues((Comparable) function.invoke(b), (Comparable) function.invoke(a));
    }
}
