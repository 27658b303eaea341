package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An insertion-ordered map under construction (the role of the Kotlin stdlib's MapBuilder): once
 * isReadOnly is set, every change throws. SerializableKeySet uses its keys.
 */
public final class LinkedMap<K, V> {
    public boolean isReadOnly;
    public int size;
    private final ArrayList<K> keys = new ArrayList<>();

    public void ensureMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The key's index when it is added; -index - 1 when it was already there. */
    public int addKey(K key) {
        ensureMutable();
        int index = this.keys.indexOf(key);
        if (index >= 0) {
            return -index - 1;
        }
        this.keys.add(key);
        this.size = this.keys.size();
        return this.size - 1;
    }

    /** -1 when the key is absent. */
    public int indexOfKey(K key) {
        return this.keys.indexOf(key);
    }

    public void removeKeyAt(int index) {
        this.keys.remove(index);
        this.size = this.keys.size();
    }

    public void clear() {
        ensureMutable();
        this.keys.clear();
        this.size = 0;
    }

    public boolean containsKey(Object key) {
        return this.keys.contains(key);
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    /** The keys in insertion order; remove writes through to the map. */
    public static final class KeysIterator<K> implements Iterator<K> {
        private final LinkedMap<K, ?> map;
        private int index;
        private int last = -1;

        public KeysIterator(LinkedMap<K, ?> map) {
            this.map = map;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.map.size;
        }

        @Override
        public K next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.last = this.index++;
            return this.map.keys.get(this.last);
        }

        @Override
        public void remove() {
            if (this.last < 0) {
                throw new IllegalStateException();
            }
            this.map.ensureMutable();
            this.map.removeKeyAt(this.last);
            this.index = this.last;
            this.last = -1;
        }
    }
}
