/*
 * Builds new insertion-ordered sets for removing one element, adding one element or adding many,
 * and leaves the input sets unchanged. Each result is presized with MapsKt.mapCapacity from the
 * expected element count.
 */
package app.ui;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SetExtensions {
    // Copies the set without the first element equal to obj.
    public static final LinkedHashSet minus(Set set, Object obj) {
        Checks.checkNotNull(set, "<this>");
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size()));
        Iterator it = set.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            Object next = it.next();
            boolean keep = true;
            // A set holds each element at most once, so after the first match the flag skips
            // further comparisons and every later element is copied. If nothing matches, the
            // result is a full copy.
            if (!removed && Checks.areEqual(next, obj)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(next);
            }
        }
        return result;
    }

    public static final LinkedHashSet plus(Set set, Object element) {
        Checks.checkNotNull(set, "<this>");
        // Copying first keeps the original order. The new element goes last unless it is already
        // present, in which case the result equals the copy.
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static final LinkedHashSet plusAll(Set set, Set elements) {
        int size;
        Checks.checkNotNull(set, "<this>");
        Checks.checkNotNull(elements, "elements");
        Number elementCount = elements.size();
        if (elementCount != null) {
            int intValue = elementCount.intValue();
            size = set.size() + intValue;
        } else {
            size = set.size() * 2;
        }
        // The capacity assumes no overlap between the two sets; shared elements just leave spare
        // room.
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(size));
        result.addAll(set);
        // Elements not already present are appended in the iteration order of elements.
        CollectionsKt.addAll(result, elements);
        return result;
    }
}
