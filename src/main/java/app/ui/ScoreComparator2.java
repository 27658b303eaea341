/*
 * Compares records only by whether quantity is strictly above lowThreshold, so an ascending sort
 * puts records at or below their threshold first, since false orders before true.
 */
package app.ui;

import java.util.Comparator;

// Orders records by whether their score exceeds their baseline.
public final class ScoreComparator2<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        Boolean firstAbove = ((CareRecordSelection) first).quantity > ((CareRecordSelection) first).lowThreshold;
        return Boolean.compare(firstAbove, ((CareRecordSelection) second).quantity > ((CareRecordSelection) second).lowThreshold);
    }
}
