package app.ui;

public final class ScheduledSource<T> {
    public final SourceFlow<T> source;
    public final SchedulerContext scheduler;

    public ScheduledSource(SchedulerContext schedulerContext, SourceFlow flow) {
        this.source = flow;
        this.scheduler = schedulerContext;
    }
}
