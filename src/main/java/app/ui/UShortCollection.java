/*
 * Presents a short array as a read-only Collection whose elements are boxed ShortValue objects.
 * Queries read the array directly. Iteration goes through Itr, which boxes one element per next
 * call. Every mutating method, including the iterator's remove, throws
 * UnsupportedOperationException, and the constructor keeps the given array rather than copying it.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UShortCollection implements Collection, KMappedMarker {
    public final short[] data;

    public UShortCollection(short[] data) {
        this.data = data;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object obj) {
        // Only ShortValue arguments can match; any other type, including a plain Short, gives
        // false.
        if (!(obj instanceof ShortValue)) {
            return false;
        }
        return ArraysKt.contains(this.data, ((ShortValue) obj).value);
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = elements;
        // An empty argument is contained trivially; otherwise the first element that is not a
        // ShortValue, or not in the array, gives false.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator<Object> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!(next instanceof ShortValue) || !ArraysKt.contains(this.data, ((ShortValue) next).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // areEqual falls back to array equals, which compares identity, so two wrappers are equal
        // only over the same array instance, while hashCode hashes the contents.
        return (obj instanceof UShortCollection) && Intrinsics.areEqual(this.data, ((UShortCollection) obj).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public boolean isEmpty() {
        return this.data.length == 0;
    }

    @Override
    public Iterator<ShortValue> iterator() {
        return new Itr(this.data);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        // Size is the array length, so new short[]{1, 2, 3} gives 3.
        return this.data.length;
    }

    @Override
    public Object[] toArray() {
        // Built from size and the iterator, so the array holds ShortValue objects, not raw shorts.
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public static final class Itr implements Iterator, KMappedMarker {
        /**
         * Next position to read, starting at 0 and never passing the array length.
         */
        public int index;
        public final short[] array;

        public Itr(short[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            int i = this.index;
            short[] sArr = this.array;
            // Example: for {5, 7}, calls return 5, then 7, then throw NoSuchElementException with
            // message 2.
            if (i < sArr.length) {
                this.index = i + 1;
                return new ShortValue(sArr[i]);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        // Prints the contents, e.g. UShortArray(storage=[1, 2]).
        return "UShortArray(storage=" + Arrays.toString(this.data) + ")";
    }
}
