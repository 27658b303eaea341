package app.ui;

public final class ThreadPriorityRunner implements Runnable {
    public final LoopTask task;

    public ThreadPriorityRunner(LoopTask loopTask) {
        this.task = loopTask;
    }

    @Override
    public final void run() {
        try {
            // Drops this thread to background priority (10) before entering the loop.
            android.os.Process.setThreadPriority(10);
            this.task.runLoop();
            // runLoop is not expected to return normally
            throw null;
        } catch (Throwable th) {
            // Any throwable is only printed, including the NullPointerException raised if runLoop
            // returns. The thread then ends.
            th.printStackTrace();
        }
    }
}
