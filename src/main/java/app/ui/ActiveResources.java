/*
 * Tracks in-use resources by key through weak references, so the garbage collector can still
 * reclaim them, and hands reclaimed entries back on the main thread. The first activate call
 * creates resourceQueue and starts a background thread. cleanReferenceQueue blocks on that queue
 * and posts each enqueued reference to handler, whose callback runs cleanupResource.
 * cleanupResource drops the map entry and, if a resource was retained, passes a rebuilt
 * EngineResource to listener.onResourceReleased.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Keeps weak references to active resources and hands collected ones back on the main thread. */
public final class ActiveResources {

    /**
     * Bound to the main looper, so cleanupResource, which asserts the main thread, runs there.
     * Returning false for other message codes lets the Handler fall back to its own handleMessage.
     */
    public final Handler handler =
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    if (message.what == MSG_CLEAN_REF) {
                        ResourceWeakReference ref = (ResourceWeakReference) message.obj;
                        cleanupResource(ref);
                        return true;
                    }
                    return false;
                }
            });
    /**
     * Set to false by the only constructor and passed to every ResourceWeakReference as its
     * retention flag.
     */
    public final boolean cacheDisabled;
    @VisibleForTesting
    public final HashMap activeResources = new HashMap<CacheKey2, ResourceWeakReference>();

    private static final int MSG_CLEAN_REF = 1;

    @Nullable public ReferenceQueue<EngineResource<?>> resourceQueue;
    @Nullable public EngineResource.ResourceListener listener;

    public ActiveResources() {

        this.cacheDisabled = false;
    }

    public final void activate(CacheKey2 key, EngineResource<?> resource) {
        // The queue and its thread are created once, on first use. cleanReferenceQueue reads
        // resourceQueue without a null check, so it needs this to have run first.
        if (resourceQueue == null) {
            resourceQueue = new ReferenceQueue<>();
            new Thread(new ThreadPriorityRunner(this), "glide-active-resources").start();
        }
        @SuppressWarnings("unchecked")
        ResourceWeakReference toPut =
                new ResourceWeakReference(
                        key, (EngineResource<?>) resource, resourceQueue, cacheDisabled);

        // A second activate for the same key replaces the entry. The old reference loses its
        // retained resource and is cleared, which keeps it off the queue, so a later
        // cleanupResource cannot remove the new entry under that key.
        ResourceWeakReference removed = (ResourceWeakReference) activeResources.put(key, toPut);
        if (removed != null) {
            removed.resource = null;
            removed.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public final void cleanupResource(@NonNull ResourceWeakReference ref) {
        Util2.assertOnMainThread();
        activeResources.remove(ref.key);

        // There is nothing to hand back when the referent was not cacheable or no resource was
        // retained at construction.
        if (!ref.isCacheable || ref.resource == null) {
            return;
        }

        EngineResource<?> resource = new EngineResource<>(ref.resource, true /*isMemoryCacheable*/, false /*isRecyclable*/);
        EngineResource.ResourceListener currentListener = listener;
        resource.key = ref.key;
        resource.listener = currentListener;
        currentListener.onResourceReleased(ref.key, resource);
    }

    public final void cleanReferenceQueue() {
        while (true) {
            try {
                // remove() blocks until the collector enqueues a reference. An interrupt re-sets
                // the thread's flag, and the loop keeps waiting.
                ResourceWeakReference ref = (ResourceWeakReference) resourceQueue.remove();
                handler.obtainMessage(MSG_CLEAN_REF, ref).sendToTarget();
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        @NonNull public final CacheKey2 key;
        public final boolean isCacheable;
        @Nullable public Resource<?> resource;

        @SuppressWarnings("unchecked")
        public ResourceWeakReference(
                @NonNull CacheKey2 key,
                @NonNull EngineResource<?> referent,
                @NonNull ReferenceQueue<? super EngineResource<?>> queue,
                boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            PageStore.requireNonNull(key);
            this.key = key;

            Resource<?> retained;
            // The inner resource is kept only when the referent is cacheable and retention is
            // allowed. This lets cleanupResource rebuild an EngineResource after the referent
            // itself is gone.
            if (referent.isCacheable && isActiveResourceRetentionAllowed) {
                retained = referent.resource;
                PageStore.requireNonNull(retained);
            } else {
                retained = null;
            }
            resource = retained;
            isCacheable = referent.isCacheable;
        }
    }
}
