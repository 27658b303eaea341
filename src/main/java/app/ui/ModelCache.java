package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

/**
 * Caches the model a loader built for an equal model, so equal models share one instance; at most
 * 500 entries are kept ({@link RecycleTask}).
 */
public final class ModelCache<A, B> {
    public final RecycleTask lruCache = new RecycleTask();

    /**
     * The lookup key of a model; keys are pooled in KEY_QUEUE and handed back there when their
     * entry leaves the cache.
     */
    public static final class Key<A> {
        public static final ArrayDeque<Key<?>> KEY_QUEUE = new ArrayDeque<>(0);
        public int height;
        public int width;
        public A model;

        @NonNull
        public static <A> Key<A> create(A model) {
            Key<A> key;
            synchronized (KEY_QUEUE) {
                key = (Key<A>) KEY_QUEUE.poll();
            }
            if (key == null) {
                key = new Key<>();
            }
            key.model = model;
            key.width = 0;
            key.height = 0;
            return key;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof Key) {
                Key<?> other = (Key<?>) o;
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return (height * 31 + width) * 31 + model.hashCode();
        }
    }
}
