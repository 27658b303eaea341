package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public final class RecycleTask extends LruCache3 {

    @Override
    public final void onItemEvicted(@NonNull Object key, @Nullable Object value) {
        ModelCache.Key poolable = (ModelCache.Key) key;
        ArrayDeque<ModelCache.Key<?>> arrayDeque = ModelCache.Key.KEY_QUEUE;
        synchronized (arrayDeque) {
            arrayDeque.offer(poolable);
        }
    }

    public RecycleTask() {
        super(500L);
    }
}
