/*
 * Wraps a Resource so that recycling can be deferred while it is locked: recycle marks the wrapper
 * recycled, and releases the wrapped resource only once it is unlocked. Instances come from a
 * thread-safe pool of 20. get, getSize and getResourceClass delegate to the wrapped resource.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final Pools.Pool POOL;
    public boolean locked;
    public boolean recycled;
    public Resource<Z> resource;
    public final StateVerifier verifier = StateVerifier.newInstance();

    static {
        FactoryPools.Factory factory = new FactoryPools.Factory() {
            @Override
            public final Object create() {
                return new LockedResource<>();
            }
        };
        POOL = FactoryPools.threadSafe(20, factory);
    }

    @Override
    @NonNull
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    @NonNull
    public final Z get() {
        return this.resource.get();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    public final synchronized void recycle() {
        this.verifier.throwIfRecycled();
        this.recycled = true;
        // While locked, recycling is only recorded, and unlock completes it. Releasing clears the
        // resource, so delegating calls fail with NullPointerException until a resource is set
        // again.
        if (!this.locked) {
            this.resource.recycle();
            this.resource = null;
            POOL.release(this);
        }
    }

    public final synchronized void unlock() {
        this.verifier.throwIfRecycled();
        if (!this.locked) {
            // Unlocking twice is treated as a usage error.
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycled) {
            recycle();
        }
    }

    @Override
    @NonNull
    public final StateVerifier getVerifier() {
        return this.verifier;
    }
}
