/*
 * Iterable of IndexedValue items built lazily. Each iterator() call invokes the stored factory for
 * a new source iterator and wraps it in an IndexingIterator, so every traversal starts afresh.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class Sequence<T> implements Iterable<IndexedValue<? extends T>>, KMappedMarker {
    public final Function0<Iterator<T>> iteratorFactory;

    public Sequence(Function0<? extends Iterator<? extends T>> iteratorFactory2) {
        this.iteratorFactory = (Function0<Iterator<T>>) iteratorFactory2;
    }

    @Override
    public final Iterator<IndexedValue<? extends T>> iterator() {
        return (Iterator) new IndexingIterator<>(this.iteratorFactory.invoke());
    }
}
