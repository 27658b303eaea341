package app.ui;

import androidx.annotation.NonNull;

/** A memory cache whose evicted resources are handed to a {@link Listener}. */
public interface EvictionCallback {

    /** Told of each resource the cache drops, so it can be recycled. */
    interface Listener {
        void onResourceRemoved(@NonNull Resource<?> removed);
    }
}
