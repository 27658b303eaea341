/*
 * Wraps a task so that the thread running it drops to background priority before the task starts.
 */
package app.ui;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    public PriorityRunnable(Runnable r) {
        this.runnable = r;
    }

    @Override
    public final void run() {
        // The lowered priority stays after the task ends, since it is set on the thread itself.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
