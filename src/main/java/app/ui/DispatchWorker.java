/*
 * Worker loop that keeps taking tasks from a dispatcher and running them until none are left,
 * logging start, finish and failure with elapsed time when fine logging is on.
 */
package app.ui;

import java.util.logging.Level;

public final class DispatchWorker implements Runnable {
    public final TaskDispatcher dispatcher;

    public DispatchWorker(TaskDispatcher taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void run() {
        long nanoTime;
        NamedTask task;
        TaskDispatcher taskDispatcher = this.dispatcher;
        while (true) {
            synchronized (taskDispatcher) {
                // Polling is synchronized on the dispatcher, but the task runs outside that lock
                // so other workers can poll meanwhile.
                task = this.dispatcher.poll();
            }
            if (task == null) {
                // An empty poll ends this worker instead of waiting for more tasks.
                return;
            }
            TaskInfo taskInfo = task.info;
            Assertions.checkNotNull(taskInfo);
            TaskDispatcher companion = TaskDispatcher.INSTANCE;
            boolean isLoggable = TaskDispatcher.logger.isLoggable(Level.FINE);
            if (isLoggable) {
                nanoTime = taskInfo.ticker.clock.nanoTime();
                MainDispatcherKt.logDebugEntry(task, taskInfo, "starting");
            } else {
                // Placeholder only; the start time is read back only when logging is on.
                nanoTime = -1;
            }
            try {
                TaskDispatcher.runTask(this.dispatcher, task);
            } catch (Throwable th) {
                Throwable failure = th;
                try {
                    // Hand the loop to a fresh worker before this one dies.
                    this.dispatcher.clock.execute(this);
                } catch (Throwable th2) {
                    // If rescheduling itself throws, that throwable is rethrown in place of the
                    // task's failure.
                    failure = th2;
                }
                if (isLoggable) {
                    MainDispatcherKt.logDebugEntry(task, taskInfo, "failed a run in " + MainDispatcherKt.formatDuration(taskInfo.ticker.clock.nanoTime() - nanoTime));
                }
                // The failure escapes run and ends this worker; the loop goes on only in the
                // replacement.
                throw sneakyThrow(failure);
            }
            VoidValue result = VoidValue.instance;
            if (isLoggable) {
                MainDispatcherKt.logDebugEntry(task, taskInfo, "finished run in " + MainDispatcherKt.formatDuration(taskInfo.ticker.clock.nanoTime() - nanoTime));
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
