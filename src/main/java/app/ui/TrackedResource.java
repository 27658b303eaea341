package app.ui;

/**
 * A resource as {@link ActiveResourceTracker} tracks it: whether it may go back to the memory
 * cache, whether it may be recycled, its key and who is told when it is released.
 */
public final class TrackedResource<Z> {
    public final Resource<Z> resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final DigestUpdatable key;
    public final ReleaseListener listener;

    public TrackedResource(Resource<Z> resource, boolean cacheable, boolean recyclable,
                           DigestUpdatable key, ReleaseListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    /** Told when a tracked resource is released, so it can go back to the memory cache. */
    public interface ReleaseListener {
        void onResourceReleased(DigestUpdatable key, TrackedResource<?> resource);
    }
}
