/*
 * Groups values under Poolable keys in a circular doubly linked list, whose sentinel head marks
 * both ends, while keyToEntry finds each key's entry. get moves the key's entry next to the head
 * and pops its newest value, and put links entries for new keys just before the head. removeLast
 * scans backward from the entry before the head, so the entries read least recently are drained
 * and unlinked first.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {
    public final HashMap keyToEntry = new HashMap();
    public final LinkedEntry<K, V> head = new LinkedEntry<>();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> entry = head;
        boolean hadAtLeastOneItem = false;
        entry = entry.next;
        // The loop stops when it reaches the sentinel again after one lap; for example, two keys
        // print as "GroupedLinkedMap( {a:2}, {b:1} )" once the trailing ", " is cut.
        while (!entry.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key).append(':');
            sb.append(entry.values != null ? entry.values.size() : 0).append("}, ");
            entry = entry.next;
        }
        if (hadAtLeastOneItem) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public final void put(K key, V value) {
        LinkedEntry<K, V> entry = (LinkedEntry) keyToEntry.get(key);
        // A fresh entry points at itself, so the two unlink steps change nothing before it is
        // linked in just before the head.
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            LinkedEntry<K, V> entry3 = entry;
            entry3.prev.next = entry3.next;
            entry3.next.prev = entry3.prev;
            entry.prev = head.prev;
            entry.next = head;
            LinkedEntry<K, V> entry2 = entry;
            head.prev = entry2;
            entry2.prev.next = entry2;
            keyToEntry.put(key, entry);
        } else {
            // The stored entry keeps its own key, so the equal key passed in is handed to offer().
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    @Nullable
    public final V get(K key) {
        LinkedEntry<K, V> entry = (LinkedEntry) keyToEntry.get(key);
        if (entry == null) {
            // An unseen key still gets an empty entry, linked at the front, and the call returns
            // null.
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        LinkedEntry<K, V> entry2 = entry;
        entry2.prev.next = entry2.next;
        entry2.next.prev = entry2.prev;
        entry.prev = head;
        entry.next = head.next;
        LinkedEntry<K, V> entry3 = entry;
        head.next = entry3;
        entry3.next.prev = entry3;
        ArrayList<V> arrayList = entry.values;
        int size = arrayList != null ? arrayList.size() : 0;
        V v = null;
        if (size > 0) {
            ArrayList<V> arrayList2 = entry.values;
            v = arrayList2.remove(size - 1);
        }
        return v;
    }

    @Nullable
    public final V removeLast() {
        LinkedEntry<K, V> entry = head.prev;
        while (!entry.equals(head)) {
            V v = null;
            int size = entry.values != null ? entry.values.size() : 0;
            if (size > 0) {
                v = entry.values.remove(size - 1);
            }
            // An entry with no values left is unlinked, removed from keyToEntry and has its key
            // offered, and then the scan moves one step toward the head.
            if (v != null) {
                return v;
            }
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            keyToEntry.remove(entry.key);
            entry.key.offer();
            entry = entry.prev;
        }
        return null;
    }

    public static final class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        public ArrayList<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K k) {
            this.prev = this;
            this.next = this;
            this.key = k;
        }
    }
}
