package app.ui;

import androidx.annotation.NonNull;

/**
 * Wraps a resource while it is in use, with whether it may go back to the memory cache and
 * whether recycling it recycles the wrapped resource.
 */
public final class EngineResource<Z> implements Resource<Z> {
    public final boolean isCacheable;
    public final boolean isRecyclable;
    public final Resource<Z> resource;
    public CacheKey2 key;
    public ResourceListener listener;

    public EngineResource(Resource<Z> resource, boolean isCacheable, boolean isRecyclable) {
        this.resource = resource;
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        if (isRecyclable) {
            resource.recycle();
        }
    }

    /** Told when a resource is no longer in use, so it can go back to the memory cache. */
    public interface ResourceListener {
        void onResourceReleased(CacheKey2 key, EngineResource<?> resource);
    }
}
