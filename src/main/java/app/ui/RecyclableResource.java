package app.ui;

import androidx.annotation.NonNull;

public final class RecyclableResource<Z> implements Resource<Z>, Pools.Poolable {
    public static final Pools.Pool POOL = Pools.create(20, new Pools.Factory() {
        @Override
        public final Object create() {
            return new RecyclableResource<>();
        }
    });

    public final StateVerifiers.StateVerifier stateVerifier = new StateVerifiers.StateVerifier();
    public Resource<Z> resource;
    public boolean isRecycled;
    public boolean isLocked;

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycled = true;
        if (!this.isLocked) {
            this.resource.recycle();
            this.resource = null;
            POOL.release(this);
        }

    }

    public final synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        if (!this.isLocked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            this.isLocked = false;
            if (this.isRecycled) {
                recycle();
            }

        }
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
    @NonNull
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    @NonNull
    public final StateVerifiers.StateVerifier getVerifier() {
        return this.stateVerifier;
    }
}
