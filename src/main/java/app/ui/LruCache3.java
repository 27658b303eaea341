/*
 * Size-bounded cache built on an access-ordered LinkedHashMap, where both get and put count as
 * access. put adds the new item's size to a running total. It then removes the entries least
 * recently used until the total is at most maxSize. Subclasses set the cost through getSize and
 * react to removals through onItemEvicted. All public operations are synchronized on the instance.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache3<T, Y> {
    /**
     * The third argument true keeps the map in access order, so the iterator starts at the least
     * recently used entry.
     */
    public final LinkedHashMap map = new LinkedHashMap(100, 0.75f, true);

    @Nullable
    public final synchronized Y put(@NonNull T obj, @Nullable Y obj2) {
        long size = getSize(obj2);
        long j = this.maxSize;
        // If one item's size is equal to or greater than the whole limit, it is not stored. It is
        // reported as evicted straight away, and put returns null.
        if (size >= j) {
            onItemEvicted(obj, obj2);
            return null;
        }
        if (obj2 != null) {
            this.currentSize += size;
        }
        Object objPut = this.map.put(obj, obj2);
        if (objPut != null) {
            this.currentSize -= getSize((Y) objPut);
            // Replacing a key with an equal value does not count as an eviction. A different value
            // does, and the old value is passed to onItemEvicted.
            if (!objPut.equals(obj2)) {
                onItemEvicted(obj, (Y) objPut);
            }
        }
        trimToSize(j);
        return (Y) objPut;
    }

    public final long maxSize;
    public long currentSize;

    @Nullable
    public final synchronized Y get(@NonNull T obj) {
        return (Y) this.map.get(obj);
    }

    public void onItemEvicted(@NonNull T obj, @Nullable Y obj2) {
    }

    public LruCache3(long j) {
        this.maxSize = j;
    }

    /**
     * Defaults to 1 per entry, which makes maxSize a count of entries. For example, with maxSize
     * 2, putting a, b and c removes a.
     */
    public int getSize(@Nullable Y obj) {
        return 1;
    }

    public final synchronized void trimToSize(long j) {
        // Each pass removes the current head, which is the least recently used entry, and
        // subtracts its size.
        while (this.currentSize > j) {
            Iterator it = this.map.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            this.currentSize -= getSize((Y) value);
            Object key = entry.getKey();
            it.remove();
            onItemEvicted((T) key, (Y) value);
        }
    }
}
