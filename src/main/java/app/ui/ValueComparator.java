package app.ui;

import java.util.Comparator;

/**
 * Orders care records from the oldest to the newest, the order of the shared diary.
 */
public final class ValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((CareRecord) first).createdAt, ((CareRecord) second).createdAt);
    }
}
