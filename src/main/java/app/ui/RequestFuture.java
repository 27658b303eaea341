/*
 * A blocking Future for one image load. The load pipeline delivers a resource through
 * onResourceReady2 or a failure through onLoadFailed. Threads calling get wait on this object's
 * monitor until one of those, or cancel, sets a terminal flag and calls notifyAll. All mutable
 * state is read and written under the instance lock, and most target lifecycle callbacks do
 * nothing.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RequestFuture<R> implements Future, ImageTarget, RequestListener<R> {
    public final int height;
    public final int width;

    @GuardedBy("this")
    public boolean cancelled;
    @GuardedBy("this")
    @Nullable
    public GlideException exception;
    @GuardedBy("this")
    public boolean loadFailed;
    @GuardedBy("this")
    @Nullable
    public R resource;
    @GuardedBy("this")
    public boolean resultReceived;
    @GuardedBy("this")
    @Nullable
    public PreloadTask request;

    static {
        new Sentinel();
    }

    @VisibleForTesting
    public static final class Sentinel {
    }

    /**
     * Both dimensions are Integer.MIN_VALUE, and removeSizeCallback passes these values to the
     * size callback it receives.
     */
    public RequestFuture() {
        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
    }

    @Override
    public final boolean cancel(boolean z) {
        PreloadTask _request;
        synchronized (this) {
            // A finished future cannot be cancelled, so a delivered result or failure is never
            // turned into a cancellation.
            if (isDone()) {
                return false;
            }
            cancelled = true;
            // Wakes every waiter so that blocked get calls see cancelled and throw
            // CancellationException.
            notifyAll();
            _request = null;
            // The request is detached and cleared only when interruption is allowed. clear runs
            // after the lock is released, so this monitor is not held while the request tears
            // down.
            if (z) {
                _request = request;
                request = null;
            }
        }
        if (_request != null) {
            _request.clear();
        }
        return true;
    }

    @Override
    public final R get() throws InterruptedException, ExecutionException {
        try {
            return waitForResult(null);
        } catch (TimeoutException e) {
            // The untimed get declares no TimeoutException, so one coming from waitForResult is
            // wrapped in an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final synchronized boolean isDone() {
        return cancelled || resultReceived || loadFailed;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final synchronized boolean onLoadFailed(@Nullable GlideException glideException, Object obj, ImageTarget<R> target, boolean z) {
        // Records the failure and wakes waiters; get then throws an ExecutionException wrapping
        // this exception, which may be null.
        loadFailed = true;
        exception = glideException;
        notifyAll();
        return false;
    }

    @Override
    public final synchronized void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public final void onLoadPlaceholder(@Nullable Drawable drawable) {
    }

    @Override
    public final synchronized void onResourceReady2(Object obj) {
        // Stores the result and wakes waiters, who return it from get.
        resultReceived = true;
        resource = (R) obj;
        notifyAll();
    }

    @Override
    public final void getSize(@NonNull OnDimensionChangeListener sizeReadyCallback) {
    }

    @Override
    public final synchronized void onResourceReady(@NonNull Object obj) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeSizeCallback(@NonNull OnDimensionChangeListener sizeReadyCallback) {
        sizeReadyCallback.onDimensionChanged(width, height);
    }

    @Override
    public final synchronized void setRequest(@Nullable PreloadTask request) {
        this.request = request;
    }

    @Override
    @Nullable
    public final synchronized PreloadTask getRequest() {
        return request;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final R get(long j, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return waitForResult(timeUnit.toMillis(j));
    }

    public final synchronized R waitForResult(Long l) throws ExecutionException, InterruptedException, TimeoutException {
        // Blocking is refused off a background thread, but an already finished future can be read
        // from any thread.
        if (!isDone() && !ImageUtils.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        } else if (cancelled) {
            throw new CancellationException();
        } else if (loadFailed) {
            throw new ExecutionException(exception);
        } else if (resultReceived) {
            return resource;
        } else {
            // A null timeout waits once with no limit. A zero or negative timeout skips waiting
            // and ends in TimeoutException unless the future is already done.
            if (l == null) {
                wait(0);
            } else if (l.longValue() > 0) {
                // Example: a 500 ms timeout starting at time T sets the deadline to T+500. After
                // each wake-up the loop waits again for only the remaining time, until the future
                // is done or the deadline passes.
                long currentTimeMillis = System.currentTimeMillis();
                long longValue = l.longValue() + currentTimeMillis;
                while (!isDone() && currentTimeMillis < longValue) {
                    wait(longValue - currentTimeMillis);
                    currentTimeMillis = System.currentTimeMillis();
                }
            }
            // Thread.interrupted also clears the interrupt flag. After that check, failure is
            // tested before cancellation, and a result that never arrived means a timeout.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            } else if (loadFailed) {
                throw new ExecutionException(exception);
            } else if (cancelled) {
                throw new CancellationException();
            } else if (!resultReceived) {
                throw new TimeoutException();
            } else {
                return resource;
            }
        }
    }
}
