package app.ui;

/**
 * A queue of tasks on a dispatcher; kind is the queue's name in the dispatcher's log.
 */
public final class TaskInfo {
    public final TaskDispatcher ticker;
    public final String kind;

    public TaskInfo(TaskDispatcher ticker, String kind) {
        this.ticker = ticker;
        this.kind = kind;
    }
}
