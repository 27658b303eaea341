package app.ui;

public final class ThreadPriorityRunner implements Runnable {
    public final ActiveResources task;

    public ThreadPriorityRunner(ActiveResources loopTask) {
        this.task = loopTask;
    }

    @Override
    public final void run() {
        try {
            // Drops this thread to background priority (10) before entering the loop.
            android.os.Process.setThreadPriority(10);
            this.task.cleanReferenceQueue();
            // cleanReferenceQueue is not expected to return normally
            throw null;
        } catch (Throwable th) {
            // Any throwable is only printed, including the NullPointerException raised if cleanReferenceQueue
            // returns. The thread then ends.
            th.printStackTrace();
        }
    }
}
