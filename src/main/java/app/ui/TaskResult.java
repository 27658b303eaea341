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
    public volatile Result2<T> result;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public TaskResult() {
        throw null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public TaskResult(Callable<Result2<T>> callable, boolean z) {
        successListeners = new LinkedHashSet<>(1);
        failureListeners = new LinkedHashSet<>(1);
        mainThreadHandler = new Handler(Looper.getMainLooper());
        result = null;
        if (z) {
            try {
                setResult(callable.call());
                return;
            } catch (Throwable th) {
                setResult(new Result2<>(th));
                return;
            }
        }
        EXECUTOR.execute(new TaskFuture(callable));
    }

    private void setResult(@Nullable Result2<T> result2) {
        if (result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        result = result2;
        mainThreadHandler.post(new ResultListener2(this));
    }

    public static void applyResult(TaskResult taskResult, Result2 result2) {
        taskResult.setResult(result2);
    }

    public final class TaskFuture extends FutureTask<Result2<T>> {
        public TaskFuture(Callable<Result2<T>> callable) {
            super(callable);
        }

        @Override // java.util.concurrent.FutureTask
        public final void done() {
            TaskResult taskResult = TaskResult.this;
            if (!isCancelled()) {
                try {
                    TaskResult.applyResult(taskResult, (Result2) get());
                } catch (InterruptedException | ExecutionException e) {
                    TaskResult.applyResult(taskResult, new Result2<>(e));
                }
            }
        }
    }
}
