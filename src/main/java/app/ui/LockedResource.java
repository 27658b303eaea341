package app.ui;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class LockedResource<Z> implements Resource<Z>, Registry.Poolable {
    public static final Registry.RegistryConfig POOL;
    public boolean locked;
    public boolean recycled;
    public Resource<Z> resource;
    public final ReleasableResource.Impl verifier = new ReleasableResource.Impl();

    static {
        Registry.Factory factory = new Registry.Factory() {
            @Override
            public final Object create() {
                return new LockedResource<>();
            }
        };
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(20);
        Registry.Resetter resetter = Registry.RESET;
        POOL = new Registry.RegistryConfig<>(pool, factory, resetter);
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
        this.verifier.checkNotReleased();
        this.recycled = true;
        if (!this.locked) {
            this.resource.recycle();
            this.resource = null;
            POOL.release(this);
        }
    }

    public final synchronized void unlock() {
        this.verifier.checkNotReleased();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycled) {
            recycle();
        }
    }

    @Override
    @NonNull
    public final ReleasableResource.Impl getVerifier() {
        return this.verifier;
    }
}
