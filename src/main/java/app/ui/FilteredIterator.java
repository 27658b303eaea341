/*
 * Lazily walks the wrapped sequence and yields only the elements whose predicate result equals the
 * sequence's sendWhen flag. hasNext and next share a one-item lookahead held in nextItem and
 * nextType. Each element is tested once, and the iterator never reads more than one element ahead
 * of the caller.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteredIterator implements Iterator, KMappedMarker {
    public Object nextItem = null;
    public final FilteredSequence filteredSequence;
    public final Iterator iterator;
    // -1: not computed yet, 0: no more items, 1: nextItem holds the next match
    public int nextType = -1;

    public FilteredIterator(FilteredSequence filteredSequence) {
        this.filteredSequence = filteredSequence;
        this.iterator = filteredSequence.sequence.iterator();
    }

    /**
     * Advances the source until an element matches and caches it with state 1; if the source runs
     * out, the state becomes 0 and stays there.
     */
    public final void calcNext() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            FilteredSequence filteredSequence = this.filteredSequence;
            // With sendWhen false, as FilteredSequence sets it, an element passes when the
            // predicate returns false; for example, a predicate that is true for nulls drops the
            // nulls.
            if (((Boolean) filteredSequence.predicate.invoke(next)).booleanValue() == filteredSequence.sendWhen) {
                this.nextItem = next;
                this.nextType = 1;
                return;
            }
        }
        this.nextType = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.nextType == -1) {
            calcNext();
        }
        return this.nextType == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.nextType == -1) {
            calcNext();
        }
        // After the lookahead, state 0 means the source is exhausted, so there is nothing to
        // return.
        if (this.nextType == 0) {
            throw new NoSuchElementException();
        }
        // Hands out the cached item and resets the state to -1, so the next call looks ahead
        // again; clearing nextItem drops this iterator's reference to the returned element.
        Object e = this.nextItem;
        this.nextItem = null;
        this.nextType = -1;
        return e;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
