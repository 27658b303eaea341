/*
 * Lazy sequence view pairing a source with a mapping function; nothing is transformed until an
 * iterator pulls elements.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformingSequence<T, R> implements ItemSource<R> {
    public final ItemSource<T> source;
    public final Function1<T, R> transformer;

    public TransformingSequence(ItemSource<? extends T> itemSource, Function1<? super T, ? extends R> function1) {
        // Only the transformer is null-checked here; a null source fails later, when iterator is
        // called.
        Assertions.checkNotNullParameter(function1, "transformer");
        this.source = (ItemSource<T>) itemSource;
        this.transformer = (Function1<T, R>) function1;
    }

    @Override
    public final Iterator<R> iterator() {
        return new TransformingIterator(this);
    }
}
