/*
 * Exposes an int array as a read-only Collection of UnsignedInt values. Reads go straight to the
 * wrapped array, and every mutator throws UnsupportedOperationException. Iteration uses the nested
 * UIntArrayIterator, which wraps each int in a new UnsignedInt as it is read. Array conversion is
 * handed to Kotlin's CollectionToArray.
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

public final class UIntArray
implements Collection,
KMappedMarker {
    public final int[] storage;

    /**
     * The array is kept by reference and not copied, so later writes to it show through. A null
     * array is rejected only later, when iterator() checks it or size() reads its length.
     */
    public UIntArray(int[] intArray) {
        this.storage = intArray;
    }

    /**
     * add, addAll, clear, remove, removeAll and retainAll all throw this same exception whatever
     * the argument, which keeps the collection read-only.
     */
    @Override
    public final boolean add(Object object) {
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw unsupportedOperationException;
    }

    @Override
    public final boolean addAll(Collection collection) {
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw unsupportedOperationException;
    }

    @Override
    public final void clear() {
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw unsupportedOperationException;
    }

    @Override
    public final boolean remove(Object object) {
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw unsupportedOperationException;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw unsupportedOperationException;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Operation is not supported for read-only collection");
        throw unsupportedOperationException;
    }

    @Override
    public final boolean contains(Object object) {
        // Only UnsignedInt arguments can match; a plain Integer with the same value returns false,
        // and so does null.
        boolean bl2 = object instanceof UnsignedInt;
        if (!bl2) {
            return false;
        }
        int n10 = ((UnsignedInt)object).value;
        int[] nArray = this.storage;
        return ArraysKt.contains(nArray, n10);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = collection;
        // An empty argument counts as contained. Otherwise the first element that is not an
        // UnsignedInt, or whose value is absent, returns false. Each element costs a linear scan
        // of storage, and duplicates are scanned again.
        boolean bl2 = collection.isEmpty();
        if (bl2) {
            return true;
        }
        for (Object e10 : iterable) {
            boolean bl3 = e10 instanceof UnsignedInt;
            if (bl3) {
                int n10 = ((UnsignedInt)e10).value;
                int[] nArray = this.storage;
                boolean bl4 = ArraysKt.contains(nArray, n10);
                if (bl4) continue;
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl2;
        boolean bl3 = object instanceof UIntArray;
        if (bl3) {
            UIntArray uIntArray = (UIntArray)object;
            int[] nArray = uIntArray.storage;
            int[] nArray2 = this.storage;
            // Two instances are equal when Intrinsics.areEqual accepts their storage arrays;
            // anything that is not a UIntArray, null included, is unequal.
            boolean bl4 = Intrinsics.areEqual(nArray2, nArray);
            if (bl4) {
                bl2 = true;
            } else {
                bl2 = false;
            }
        } else {
            bl2 = false;
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        int[] nArray = this.storage;
        // The hash comes from the array contents; for example, {1, 2} gives 31*(31*1+1)+2 = 994.
        return Arrays.hashCode(nArray);
    }

    @Override
    public final boolean isEmpty() {
        int[] nArray = this.storage;
        boolean bl2 = true;
        int n10 = nArray.length;
        // The collection is empty exactly when the array length is zero.
        if (n10 != 0) {
            bl2 = false;
        }
        return bl2;
    }

    @Override
    public final Iterator<UnsignedInt> iterator() {
        // Each call returns a fresh iterator that starts at index 0 over the same backing array.
        UIntArrayIterator uIntArrayIterator = new UIntArrayIterator(this.storage);
        return uIntArrayIterator;
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final String toString() {
        int[] nArray = this.storage;
        String string2 = "UIntArray(storage=" + Arrays.toString(nArray) + ")";
        return string2;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        // A null target array is rejected here, before the conversion is delegated.
        Intrinsics.checkNotNullParameter(objectArray, "array");
        return CollectionToArray.toArray(this, objectArray);
    }

    /**
     * Cursor over an int array. The index field is the next position to read; it starts at 0 by
     * default and only ever increases.
     */
    public static final class UIntArrayIterator
    implements Iterator,
    KMappedMarker {
        public int index;
        public final int[] array;

        public UIntArrayIterator(int[] nArray) {
            Intrinsics.checkNotNullParameter(nArray, "array");
            this.array = nArray;
        }

        @Override
        public final boolean hasNext() {
            int n10 = this.index;
            int n11 = this.array.length;
            boolean n12 = true;
            // Returns true while index is below the length, so an empty array yields nothing.
            boolean bl2 = n10 < n11 ? n12 : false;
            return bl2;
        }

        @Override
        public final Object next() {
            int n11 = this.index;
            int[] nArray = this.array;
            // Past the end, this throws NoSuchElementException with the current index as its
            // message. Otherwise it returns the value at index and advances. For example, on {7}
            // the first call returns UnsignedInt(7) and sets index to 1, and the second call
            // throws with message 1.
            if (n11 >= nArray.length) {
                String string2 = String.valueOf(this.index);
                NoSuchElementException noSuchElementException = new NoSuchElementException(string2);
                throw noSuchElementException;
            }
            this.index = n11 + 1;
            int n13 = nArray[n11];
            return new UnsignedInt(n13);
        }

        @Override
        public final void remove() {
            // Removal through the iterator is refused, just like every other mutation.
            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Operation is not supported for read-only collection");
            throw unsupportedOperationException;
        }
    }
}
