/*
 * Base for runnables that carry a mutable time value and a Tickable.
 */
package app.ui;

public abstract class TimedTask implements Runnable {
    public long time;
    public Tickable tickable;

    public TimedTask(long j, Tickable tickable) {
        this.time = j;
        this.tickable = tickable;
    }

    /**
     * Defaults to time 0 with the shared Schedulers2 instance.
     */
    public TimedTask() {
        this(0L, Schedulers2.INSTANCE);
    }
}
