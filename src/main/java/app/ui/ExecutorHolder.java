/*
 * Holds two shared executors. One posts each task to the handler from ImageUtils.getMainHandler,
 * so the task runs later on that handler's thread; the other runs the task at once on the calling
 * thread.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(@NonNull Runnable runnable) {
            ImageUtils.getMainHandler().post(runnable);
        }
    };
    public static final Executor directExecutor = new Executor() {
        @Override
        public final void execute(@NonNull Runnable runnable) {
            runnable.run();
        }
    };
}
