/*
 * Iterator over an arithmetic int progression from first to last by step. Iteration stops only
 * when the value equals end, and hasRemaining marks whether that last value has been returned.
 */
package app.ui;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public int next;
    public final int end;
    public boolean hasRemaining;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        // An empty range is detected up front, for example first 5, last 3 and step 1. In that
        // case hasNext is false from the start.
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasRemaining = z;
        this.next = z ? first : last;
    }

    @Override // app.ui.IntIterator
    public final int nextInt() {
        int i = this.next;
        // Reaching end returns it once and clears hasRemaining. For example, first 1, last 7 and
        // step 3 yields 1, 4, 7.
        if (i == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.next = this.step + i;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }
}
