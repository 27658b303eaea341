/*
 * Wraps an Android SparseArray keyed by int as a ValueSet whose typed getters return a default
 * when a key is absent or holds a different type. Every getter except arrayValue and containsKey
 * checks the stored value first: if it is a Supplier, the getter calls get() on each read and uses
 * that result. Suppliers that are also a Function or a ValueSet are left as they are.
 * toSparseArray turns loosely typed input into an array. size() depends on a count that keys()
 * caches and remove() clears.
 */
package app.ui;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public final class ValueSets {
    /**
     * Shared instance backed by an array with initial capacity 0, so isEmpty() on it reports true.
     */
    public static final ValueSetImpl EMPTY_VALUES = new ValueSetImpl(new SparseArray(0));

    /**
     * Never returns null for null or unknown input: anything that is neither a SparseArray nor a
     * ValueSet, null included, yields a new empty array.
     */
    public static SparseArray<Object> toSparseArray(Object valueSet) {
        if (valueSet instanceof SparseArray) {
            return (SparseArray) valueSet;
        }
        if (valueSet instanceof ValueSet) {
            return ((ValueSet) valueSet).sparseArray();
        }
        return new SparseArray<>();
    }

    public static final class ValueSetImpl implements ValueSet {
        public final SparseArray<Object> values;
        /**
         * -1 until keys() runs; keys() assigns it and remove() resets it to -1.
         */
        public int cachedSize = -1;

        public ValueSetImpl(SparseArray<Object> sparseArray) {
            this.values = sparseArray;
        }

        @Override
        public final <T> T[] arrayValue(int key, Class<T> type) {
            Object value = this.values.get(key);
            if (value == null) {
                return null;
            }
            Class<?> valueClass = value.getClass();
            // Accepts an array whose element type fits the requested type, e.g. a stored String[]
            // read with CharSequence.class. No Supplier is resolved here, so a stored Supplier
            // returns null.
            if (valueClass.isArray() && type.isAssignableFrom(valueClass.getComponentType())) {
                return (T[]) ((Object[]) value);
            }
            return null;
        }

        @Override
        public final boolean booleanValue(int key) {
            return booleanValue(key, false);
        }

        @Override
        public final boolean containsKey(int key) {
            // A key stored with a null value still counts as present here, while the getters treat
            // it as missing.
            return this.values.indexOfKey(key) >= 0;
        }

        @Override
        public final double doubleValue(int key) {
            Object value = this.values.get(key);
            if (isSupplier(value)) {
                value = ((Supplier) value).get();
            }
            // Only a boxed Double matches; a stored Float 1.5f or Integer 2 returns 0.0 and is not
            // widened.
            if (value instanceof Double) {
                return ((Double) value).doubleValue();
            }
            return 0.0d;
        }

        @Override
        public final float floatValue(int key) {
            return floatValue(key, 0.0f);
        }

        @Override
        public final int intValue(int key) {
            return intValue(key, 0);
        }

        @Override
        public final boolean isEmpty() {
            return size() <= 0;
        }

        @Override
        public final Set<Integer> keys() {
            // SparseArray keys are unique, so the set holds exactly values.size() entries, and
            // that count becomes the cached size.
            int size = this.values.size();
            HashSet hashSet = new HashSet();
            for (int i = 0; i < size; i++) {
                hashSet.add(Integer.valueOf(this.values.keyAt(i)));
            }
            this.cachedSize = hashSet.size();
            return hashSet;
        }

        @Override
        public final long longValue(int key) {
            return longValue(key, 0L);
        }

        @Override
        public final <T> T objectValue(int key, Class<T> type) {
            Object value = this.values.get(key);
            if (value == null) {
                return null;
            }
            // The null check runs before resolution, but a Supplier whose result is null or of
            // another type still ends in null.
            if (isSupplier(value)) {
                value = ((Supplier) value).get();
            }
            if (type.isInstance(value)) {
                return type.cast(value);
            }
            return null;
        }

        @Override
        public final void remove(int key) {
            this.values.remove(key);
            // Invalidates the cached count so the next size() call recounts through keys().
            this.cachedSize = -1;
        }

        @Override
        public final int size() {
            // The first call counts through keys(); later calls reuse that count until remove()
            // resets it.
            if (this.cachedSize < 0) {
                keys();
            }
            return this.cachedSize;
        }

        @Override
        public final SparseArray<Object> sparseArray() {
            SparseArray<Object> sparseArray = this.values;
            return sparseArray == null ? new SparseArray<>() : sparseArray;
        }

        @Override
        public final String stringValue(int key) {
            return stringValue(key, null);
        }

        @Override
        public final boolean booleanValue(int key, boolean defaultValue) {
            Object value = this.values.get(key);
            if (isSupplier(value)) {
                value = ((Supplier) value).get();
            }
            // Matches only a real Boolean, so a stored String "true" returns defaultValue.
            return !(value instanceof Boolean) ? defaultValue : ((Boolean) value).booleanValue();
        }

        // Lazily computed values; functions and nested value sets are stored as they are
        public final boolean isSupplier(Object value) {
            // An object implementing both Supplier and Function fails this test, so getters treat
            // it as a plain value instead of calling get().
            return (value instanceof Supplier) && !(value instanceof Function) && !(value instanceof ValueSet);
        }

        @Override
        public final float floatValue(int key, float defaultValue) {
            Object value = this.values.get(key);
            if (isSupplier(value)) {
                value = ((Supplier) value).get();
            }
            return !(value instanceof Float) ? defaultValue : ((Float) value).floatValue();
        }

        @Override
        public final int intValue(int key, int defaultValue) {
            Object value = this.values.get(key);
            if (isSupplier(value)) {
                value = ((Supplier) value).get();
            }
            return !(value instanceof Integer) ? defaultValue : ((Integer) value).intValue();
        }

        @Override
        public final long longValue(int key, long defaultValue) {
            Object value = this.values.get(key);
            if (isSupplier(value)) {
                value = ((Supplier) value).get();
            }
            return !(value instanceof Long) ? defaultValue : ((Long) value).longValue();
        }

        @Override
        public final String stringValue(int key, String defaultValue) {
            Object value = this.values.get(key);
            if (isSupplier(value)) {
                value = ((Supplier) value).get();
            }
            // Only an actual String matches; another CharSequence such as a StringBuilder returns
            // defaultValue.
            return !(value instanceof String) ? defaultValue : value.toString();
        }
    }
}
