/*
 * Serves as an image-load target and as a Future a background thread can block on. The loader
 * calls onResourceReady or onLoadFailed, which set a flag under the instance lock and wake
 * waiters. get and get(timeout) wait in waitForResult until one of the three states is set. cancel
 * also posts this object to the handler, whose run clears the pending request on that thread.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResourceFutureTarget<R> implements Future<R>, Target, ImageLoadListener<R>, Runnable {
    /**
     * The flags cancelled, resourceReady and exceptionOccurred together make up isDone. Each is
     * written under the instance lock.
     */
    public boolean cancelled;
    @Nullable
    public LoadError exception;
    public boolean exceptionOccurred;
    public final int height;
    public final Handler handler;
    @Nullable
    public RequestHandle request;
    @Nullable
    public R resource;
    public boolean resourceReady;
    public final int width;

    static {
        new ClassInitHelper();
    }

    @VisibleForTesting
    public static final class ClassInitHelper {
    }

    public ResourceFutureTarget(Handler handler, int width, int height) {
        this.handler = handler;
        this.width = width;
        this.height = height;
    }

    @Override
    @Nullable
    public final RequestHandle getRequest() {
        return this.request;
    }

    @Override
    public final synchronized void onLoadFailed(@Nullable LoadError loadError) {
        this.exceptionOccurred = true;
        this.exception = loadError;
        notifyAll();
    }

    @Override
    public final synchronized boolean onResourceReady(Object obj) {
        this.resourceReady = true;
        // Unchecked cast: the loader must deliver an object of type R.
        this.resource = (R) obj;
        notifyAll();
        return false;
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public final synchronized void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final synchronized void onDataReady(@NonNull Object obj) {
    }

    @Override
    public final void getSize(@NonNull SizeListener sizeListener) {
        // Reports the fixed size at once, so the load never waits for layout.
        sizeListener.onSizeChanged(this.width, this.height);
    }

    @Override
    public final void removeSizeListener(@NonNull SizeListener sizeListener) {
    }

    @Override
    public final void setRequest(@Nullable RequestHandle request) {
        this.request = request;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final R get() throws InterruptedException, ExecutionException {
        try {
            return waitForResult(null);
        } catch (TimeoutException e) {
            // The untimed wait returns after a single wake-up. If it wakes without a result, the
            // resulting TimeoutException surfaces here as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public final R get(long timeout, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return waitForResult(Long.valueOf(timeUnit.toMillis(timeout)));
    }

    // Blocks until a result, a failure or a cancellation arrives; a null timeout waits until notified.
    public final synchronized R waitForResult(Long timeoutMillis) throws ExecutionException, InterruptedException, TimeoutException {
        // Blocking is refused on the main thread unless a result is already in, since returning an
        // existing result never waits.
        if (!isDone() && !ImageUtils.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.exceptionOccurred) {
            throw new ExecutionException(this.exception);
        }
        if (this.resourceReady) {
            return this.resource;
        }
        // wait(0) waits until notified.
        if (timeoutMillis == null) {
            wait(0L);
        } else if (timeoutMillis > 0L) {
            long now = System.currentTimeMillis();
            long deadline = timeoutMillis + now;
            while (!isDone() && now < deadline) {
                wait(deadline - now);
                now = System.currentTimeMillis();
            }
        }
        // Thread.interrupted also clears the thread's interrupt flag.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        // Failure is checked before cancellation, unlike the check order before waiting.
        if (this.exceptionOccurred) {
            throw new ExecutionException(this.exception);
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (!this.resourceReady) {
            throw new TimeoutException();
        }
        return this.resource;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final synchronized boolean isDone() {
        return this.cancelled || this.resourceReady || this.exceptionOccurred;
    }

    @Override
    public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // A finished future cannot be cancelled, and it reports false.
        if (isDone()) {
            return false;
        }
        this.cancelled = true;
        notifyAll();
        // The request is only cleared when interruption is allowed, and then on the handler's
        // thread rather than the caller's.
        if (mayInterruptIfRunning) {
            this.handler.post(this);
        }
        return true;
    }

    // Clears the pending request on the handler's thread after a cancellation.
    @Override
    public final void run() {
        try {
            // The field is read once into a local, so the null check and the clear act on the same
            // object.
            RequestHandle current = this.request;
            if (current != null) {
                current.clear();
                this.request = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
