/*
 * Pairs a source sequence with a predicate and a polarity flag. Each iterator call creates a fresh
 * FilteredIterator, so the sequence can be walked more than once.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteredSequence<T> implements ItemSource<T> {
    public final ItemSource<T> sequence;
    public final boolean sendWhen;
    public final Function1<T, Boolean> predicate;

    public FilteredSequence(TransformingSequence transformingSequence, PredicateFunction predicateFunction) {
        this.sequence = transformingSequence;
        // Fixed to false, so this constructor builds a sequence that keeps the elements the
        // predicate rejects.
        this.sendWhen = false;
        this.predicate = (Function1<T, Boolean>) predicateFunction;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteredIterator(this);
    }
}
