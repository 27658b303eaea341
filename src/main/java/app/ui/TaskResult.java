/*
 * Holds the single Outcome of a Callable and hands it on by posting a ResultDispatcher2 to the
 * main looper. The Callable runs either directly in the constructor or on a shared cached thread
 * pool through TaskFuture. Both paths end in setResult, which accepts only one result. A failure
 * becomes an Outcome built from the throwable, so errors are stored the same way as values.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class TaskResult<T> {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final LinkedHashSet successListeners;
    public final LinkedHashSet failureListeners;
    public final Handler mainThreadHandler;
    @Nullable
    public volatile Outcome<T> result;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public TaskResult() {
        throw null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public TaskResult(Callable<Outcome<T>> callable, boolean z) {
        successListeners = new LinkedHashSet<>(1);
        failureListeners = new LinkedHashSet<>(1);
        mainThreadHandler = new Handler(Looper.getMainLooper());
        result = null;
        // When true, the callable runs synchronously on the calling thread and the result is set
        // before the constructor returns.
        if (z) {
            try {
                setResult(callable.call());
                return;
            } catch (Throwable th) {
                setResult(new Outcome<>(th));
                return;
            }
        }
        EXECUTOR.execute(new TaskFuture(callable));
    }

    private void setResult(@Nullable Outcome<T> result2) {
        if (result != null) {
            // This guards against a second result: the first one wins and any later call throws.
            throw new IllegalStateException("A task may only be set once.");
        }
        result = result2;
        // Posting to the main looper means the dispatch always runs on the main thread, never on
        // the worker that produced the result.
        mainThreadHandler.post(new ResultDispatcher2(this));
    }

    public static void applyResult(TaskResult taskResult, Outcome result2) {
        taskResult.setResult(result2);
    }

    public final class TaskFuture extends FutureTask<Outcome<T>> {
        public TaskFuture(Callable<Outcome<T>> callable) {
            super(callable);
        }

        @Override // java.util.concurrent.FutureTask
        public final void done() {
            TaskResult taskResult = TaskResult.this;
            // A cancelled task sets no result at all. Otherwise get() returns at once because
            // done() runs after completion, and a throw from the callable arrives wrapped in
            // ExecutionException.
            if (!isCancelled()) {
                try {
                    TaskResult.applyResult(taskResult, (Outcome) get());
                } catch (InterruptedException | ExecutionException e) {
                    TaskResult.applyResult(taskResult, new Outcome<>(e));
                }
            }
        }
    }
}
