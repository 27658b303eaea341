/*
 * An LRU cache that weighs each entry by its Resource's own size and reports removed values to an
 * optional listener.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListItemAdapter extends LruCache2 implements EvictionCallback {
    @Nullable
    public EvictionCallback.Listener listener;


    public ListItemAdapter(long size) {
        super(size);
    }

    @Override
    public int getSize(@Nullable Object item) {
        Resource value = (Resource)item;
        // A null value counts as size 1, so null entries still use one unit of the size limit.
        return value == null ? 1 : value.getSize();
    }

    @Override
    public void onItemEvicted(@NonNull Object evictedObject, @Nullable Object replacedObject) {
        DigestUpdatable key = (DigestUpdatable)evictedObject;
        Resource oldValue = (Resource)replacedObject;
        EvictionCallback.Listener evictionListener = listener;
        // Notifies only when a listener is set and the removed entry held a non-null value.
        if (evictionListener != null && oldValue != null) {
            evictionListener.onResourceRemoved(oldValue);
        }

    }
}
