/*
 * Maps each source element through the owning sequence's transformer at the moment it is read,
 * holding no buffer.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public final TransformingSequence sequence;
    public final Iterator sourceIterator;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.sequence = transformingSequence;
        // The source iterator is obtained once, at construction, and used by every later call.
        this.sourceIterator = transformingSequence.source.iterator();
    }

    @Override
    public final Object next() {
        // The transformer runs on each next call, so reading the sequence twice runs it twice.
        return ((Function1) this.sequence.transformer).invoke(this.sourceIterator.next());
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
