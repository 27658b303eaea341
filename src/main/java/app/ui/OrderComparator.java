/*
 * Orders CareRecord values newest first by comparing createdAt in reverse.
 */
package app.ui;

import java.util.Comparator;

public final class OrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object innerA, Object innerB) {
        return Long.compare(((CareRecord) innerB).createdAt, ((CareRecord) innerA).createdAt);
    }
}
