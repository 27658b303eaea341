/*
 * Tracks in-use resources by key through weak references that all report to one reference queue.
 * The constructor starts a single background thread and hands it a QueueConsumer built over this
 * tracker. addActiveResource and the locked part of onResourceReleased share the map under this
 * object's monitor. A released reference that still holds a strong resource has that resource
 * wrapped anew and passed to listener outside the lock. isCacheEnabled is fixed to false, so
 * references built by addActiveResource hold no resource, and releasing one only removes its map
 * entry.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResourceTracker {
    /**
     * Maps each key to its current reference; every access here holds this object's lock, since
     * HashMap is not thread-safe.
     */
    @VisibleForTesting
    public final HashMap<DigestUpdatable, ActiveResourceTracker.WeakResourceRef> activeResources;
    public final ReferenceQueue<TrackedResource<?>> resourceQueue;
    public final boolean isCacheEnabled;
    public final Executor executor;

    public TrackedResource.ReleaseListener listener;

    public ActiveResourceTracker() {
        ExecutorService service = Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory());
        activeResources = new HashMap<>();
        resourceQueue = new ReferenceQueue<>();
        isCacheEnabled = false;
        executor = service;

        executor.execute(new QueueConsumer(this));
    }

    public final synchronized void addActiveResource(DigestUpdatable key, TrackedResource<?> resource) {
        ActiveResourceTracker.WeakResourceRef toPut =
                new ActiveResourceTracker.WeakResourceRef(key, resource, resourceQueue, isCacheEnabled);

        // The replaced reference has its resource nulled, so a later release of it has nothing to
        // pass to listener.
        ActiveResourceTracker.WeakResourceRef removed = activeResources.put(key, toPut);
        if (removed != null) {
            removed.resource = null;
            removed.clear();
        }
    }

    public final void onResourceReleased(@NonNull ActiveResourceTracker.WeakResourceRef ref) {
        Resource resource;
        synchronized (this) {
            activeResources.remove(ref.key);

            resource = ref.resource;
            // Non-cacheable references, and those built with caching off, stop here once their
            // entry is removed.
            if (!ref.isCacheable || resource == null) {
                return;
            }
        }
        // Hand the still-cached resource back to the listener outside the lock
        TrackedResource<?> newResource =
                new TrackedResource<>(resource,
                        /*isMemoryCacheable=*/ true, /*isRecyclable=*/ false, ref.key, listener);
        // listener must be set before this path runs, or this call throws NullPointerException.
        listener.onResourceReleased(ref.key, newResource);
    }

    @VisibleForTesting
    public static final class WeakResourceRef extends WeakReference<TrackedResource<?>> {
        public final DigestUpdatable key;
        public final boolean isCacheable;
        @Nullable
        public Resource<?> resource;

        public WeakResourceRef(@NonNull DigestUpdatable key, @NonNull TrackedResource<?> r,
                        @NonNull ReferenceQueue<? super TrackedResource<?>> queue, boolean isEnabled) {
            // Because the reference is registered with the queue, it is enqueued once its
            // TrackedResource is collected.
            super(r, queue);
            Preconditions.checkNotNull(key);
            this.key = key;
            Resource resource;
            if (r.cacheable && isEnabled) {
                resource = r.resource;
                Preconditions.checkNotNull(resource);
            } else {
                resource = null;
            }
            this.resource = resource;
            isCacheable = r.cacheable;
        }
    }
}
