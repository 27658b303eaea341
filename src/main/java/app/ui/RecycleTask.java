package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public final class RecycleTask extends LruCache3 {

    @Override
    public final void onItemEvicted(@NonNull Object key, @Nullable Object value) {
        ObjectPool.Poolable poolable = (ObjectPool.Poolable) key;
        ArrayDeque<ObjectPool.Poolable> arrayDeque = ObjectPool.Poolable.pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(poolable);
        }
    }

    public RecycleTask() {
        super(500L);
    }
}
