/*
 * Coordinates a primary request and a fallback request so that the fallback starts only after the
 * primary fails. Every state read and write except in isSameTask happens under the shared
 * requestLock, and results are passed up to an optional parent coordinator, whose answers also
 * gate each canNotify check. States are plain ints: 1 running, 2 paused, 3 cleared (the initial
 * value), 4 succeeded, 5 failed. primary and fallback must be assigned before start, or the calls
 * on them fail with a NullPointerException.
 */
package app.ui;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class FallbackRequestCoordinator implements RequestCoordinator2, PreloadTask {

    public FallbackRequestCoordinator(Object requestLock, @Nullable RequestCoordinator2 parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public final void start() {
        synchronized (requestLock) {
            // Only a primary already in state 1 is left alone; a paused, cleared, finished or
            // failed primary is started again.
            if (primaryState != 1) {
                primaryState = 1;
                primary.start();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        // True while either request is in state 1; paused requests in state 2 count as not
        // running.
        synchronized (requestLock) {
            boolean z;
            z = true;
            if (primaryState != 1) {
                if (fallbackState != 1) {
                    z = false;
                }
            }
            return z;
        }
    }

    @Override
    public final boolean isReady() {
        synchronized (requestLock) {
            return primary.isReady() || fallback.isReady();
        }
    }

    @Override
    public final boolean isCancelled() {
        synchronized (requestLock) {
            // True only when both are in state 3, which holds after clear and also before the
            // first start.
            return primaryState == 3 && fallbackState == 3;
        }
    }

    @Override
    public final boolean isDone() {
        synchronized (requestLock) {
            // A success from either request is enough, since the fallback only runs in place of a
            // failed primary.
            return primaryState == 4 || fallbackState == 4;
        }
    }

    @Override
    public final boolean isSameTask(PreloadTask request) {
        return request instanceof FallbackRequestCoordinator
                && primary.isSameTask(((FallbackRequestCoordinator) request).primary)
                && fallback.isSameTask(((FallbackRequestCoordinator) request).fallback);
    }

    @Override
    public final void onRequestSuccess(PreloadTask request) {
        synchronized (requestLock) {
            // A request that is neither child changes no state, but the parent is still told, and
            // it is this coordinator, not the child, that is reported upward.
            if (request.equals(primary)) {
                primaryState = 4;
            } else if (request.equals(fallback)) {
                fallbackState = 4;
            }
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final void onRequestFailed(PreloadTask request) {
        synchronized (requestLock) {
            // A fallback failure is final and goes to the parent. A primary failure stays inside
            // and starts the fallback instead, unless the fallback is already running, so the
            // parent only hears about the fallback's failure.
            if (request.equals(fallback)) {
                fallbackState = 5;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
            } else {
                primaryState = 5;
                if (fallbackState != 1) {
                    fallbackState = 1;
                    fallback.start();
                }
            }
        }
    }

    @Override
    public final RequestCoordinator2 getRoot() {
        synchronized (requestLock) {
            RequestCoordinator2 coordinator = this.parent;
            if (coordinator != null) {
                return coordinator.getRoot();
            }
            return this;
        }
    }

    @GuardedBy("requestLock")
    public final boolean isValidRequest(PreloadTask request) {
        // Before the primary fails, only the primary may notify; once primaryState is 5 the
        // fallback may too. The caller must hold requestLock, as each canNotify method does.
        return request.equals(primary)
                || (primaryState == 5 && request.equals(fallback));
    }

    @Override
    public final boolean canNotifyFailed(PreloadTask request) {
        synchronized (requestLock) {
            // The parent is asked first, with this coordinator as the child; with no parent, only
            // isValidRequest decides.
            boolean z = parent == null || parent.canNotifyFailed(this);
            return z && isValidRequest(request);
        }
    }

    @Override
    public final boolean canNotifyCompleted(PreloadTask request) {
        synchronized (requestLock) {
            boolean z = parent == null || parent.canNotifyCompleted(this);
            return z && isValidRequest(request);
        }
    }

    @Override
    public final boolean canNotifyCleared(PreloadTask request) {
        synchronized (requestLock) {
            boolean z = parent == null || parent.canNotifyCleared(this);
            return z && isValidRequest(request);
        }
    }

    @Override
    public final void clear() {
        synchronized (requestLock) {
            // The primary is always cleared, but the fallback only when it is not already in state
            // 3, so repeated clear calls leave an idle fallback alone.
            primaryState = 3;
            primary.clear();
            if (fallbackState != 3) {
                fallbackState = 3;
                fallback.clear();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (requestLock) {
            // Only running requests become paused; a finished or failed request keeps its state,
            // so isDone and the failure routing still see it.
            if (primaryState == 1) {
                primaryState = 2;
                primary.pause();
            }
            if (fallbackState == 1) {
                fallbackState = 2;
                fallback.pause();
            }
        }
    }

    public final Object requestLock;
    @Nullable
    public final RequestCoordinator2 parent;
    /**
     * volatile because isSameTask reads these without taking requestLock.
     */
    public volatile PreloadTask primary;
    public volatile PreloadTask fallback;
    @GuardedBy("requestLock")
    public int primaryState = 3;
    @GuardedBy("requestLock")
    public int fallbackState = 3;
}
