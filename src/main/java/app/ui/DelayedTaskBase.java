package app.ui;

public abstract class DelayedTaskBase extends EventLoop {
    public abstract Thread newThread();

    /**
     * The delay is passed straight to the shared Timers instance.
     */
    public void scheduleDelayed(long delayAmount, HeapNode reference) {
        Timers.instance.schedule(delayAmount, reference);
    }
}
