/*
 * Orders items by the delegate comparator and breaks ties by ServiceKind priority.
 */
package app.ui;

import java.util.Comparator;

@SuppressWarnings("unused")
public final class TieBreakComparator<T> implements Comparator {
    public final Comparator delegate;

    public TieBreakComparator(ScoreComparator2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int delegateResult = delegate.compare(o1, o2);
        // Priority is consulted only on a delegate tie. Both items must be ServiceKind, or the
        // cast throws.
        return delegateResult == 0 ? ArrayUtils.compareInts(((ServiceKind) o1).priority, ((ServiceKind) o2).priority) : delegateResult;
    }
}
