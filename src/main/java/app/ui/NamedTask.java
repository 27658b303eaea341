package app.ui;

/**
 * A unit of work that a task queue runs; the stage names it in the dispatcher's log. runOnce
 * returns the delay in nanoseconds before the task runs again, or -1 when it is done.
 */
public abstract class NamedTask {
    public final String stage;
    public final boolean cancelable;
    /** The queue the task is scheduled on. */
    public TaskInfo info;

    public NamedTask(String stage, boolean cancelable) {
        this.stage = stage;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();
}
