/*
 * Presents the values of a LinkedMap as a live collection: membership, size, emptiness, iteration,
 * clearing and removal all act on the backing map. Adding is rejected with
 * UnsupportedOperationException. Each removal path calls ensureMutable on the map before anything
 * is removed.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView<V> extends CountedCollection<V> {
    public final LinkedMap<?, V> backingMap;

    public MapValuesView(LinkedMap<?, V> backing) {
        RuntimeChecks.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override // java.util.Collection
    public final boolean add(V obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends V> elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.backingMap.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final int getSize() {
        // Reads the map's size field directly.
        return this.backingMap.size;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator<V> iterator() {
        return new LinkedMap.ValuesIterator<>(this.backingMap);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        LinkedMap<?, V> cairoMap = this.backingMap;
        cairoMap.ensureMutable();
        int iIndexOfValue$z = -1;
        int i = cairoMap.capacity;
        // Scan the occupied slots from the end for the first matching value
        while (true) {
            i--;
            if (i < 0) {
                break;
            }
            // A slot whose next entry is negative is skipped as unoccupied. For example, with
            // capacity 4 and equal values in slots 1 and 3, slot 3 is found first, and only that
            // one entry is removed.
            if (cairoMap.next[i] < 0) {
                continue;
            } else {
                Object[] objArr = cairoMap.values;
                RuntimeChecks.checkNotNull(objArr);
                if (RuntimeChecks.areEqual(objArr[i], obj)) {
                    iIndexOfValue$z = i;
                    break;
                }
            }
        }
        // If no occupied slot holds an equal value, this returns false and the map is left
        // unchanged.
        if (iIndexOfValue$z < 0) {
            return false;
        }
        cairoMap.removeAt(iIndexOfValue$z);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection<? extends Object> elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        // ensureMutable runs before the inherited bulk removal, even when no element would match;
        // retainAll below follows the same order.
        this.backingMap.ensureMutable();
        return super.removeAll(elements);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection<? extends Object> elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        this.backingMap.ensureMutable();
        return super.retainAll(elements);
    }
}
