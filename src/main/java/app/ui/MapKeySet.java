/*
 * A live key view of a LinkedMap. Lookups, size and iteration read the map directly, and removals
 * change the map. Adding is unsupported, because a key without a value cannot be inserted.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet<E> extends AbstractSizedSet<E> {
    public final LinkedMap<E, ?> backingMap;

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        // The argument is null-checked before the unconditional UnsupportedOperationException.
        NullChecks.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final int getSize() {
        // The size is read from the map's size field, not counted.
        return this.backingMap.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        LinkedMap<E, ?> map = this.backingMap;
        return new LinkedMap.KeysIterator<>(map);
    }

    @Override
    public final boolean remove(Object obj) {
        LinkedMap<E, ?> map = this.backingMap;
        // ensureMutable is called before the lookup, so the check applies even when the key is
        // absent. A negative index means not found, and the method returns false. Otherwise the
        // key and its value are removed, and the method returns true.
        map.ensureMutable();
        int indexOf = map.indexOfKey((E) obj);
        if (indexOf < 0) {
            indexOf = -1;
        } else {
            map.removeKeyAt(indexOf);
        }
        return indexOf >= 0;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        NullChecks.checkNotNullParameter(collection, "elements");
        // The map is checked for mutability before the inherited bulk loop, which removes through
        // this view.
        this.backingMap.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        NullChecks.checkNotNullParameter(collection, "elements");
        this.backingMap.ensureMutable();
        return super.retainAll(collection);
    }

    public MapKeySet(LinkedMap<E, ?> linkedMap) {
        super();
        NullChecks.checkNotNullParameter(linkedMap, "backing");
        this.backingMap = linkedMap;
    }
}
