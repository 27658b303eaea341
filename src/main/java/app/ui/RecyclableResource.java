/*
 * Wraps another Resource so that recycling can be postponed while it is locked, and reuses wrapper
 * instances from a thread-safe pool of up to 20. get, getSize and getResourceClass delegate to the
 * wrapped resource. recycle and unlock are synchronized and together release the wrapped resource
 * only after recycling was requested and no lock is held.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class RecyclableResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    /**
     * The factory builds empty wrappers whose resource field must be set before any delegating
     * call.
     */
    public static final Pools.Pool POOL = FactoryPools.threadSafe(20, new FactoryPools.Factory() {
        @Override
        public final Object create() {
            return new RecyclableResource<>();
        }
    });

    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public Resource<Z> resource;
    public boolean isRecycled;
    public boolean isLocked;

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycled = true;
        // While locked, only the request is recorded and unlock finishes it.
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
            // Example: recycle while locked just sets isRecycled; the later unlock clears the lock
            // and re-enters recycle, which then releases the wrapped resource and returns this
            // wrapper to the pool.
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
    public final StateVerifier getVerifier() {
        return this.stateVerifier;
    }
}
