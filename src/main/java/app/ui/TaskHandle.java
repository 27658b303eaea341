package app.ui;

/** A job as the tasks attached to it see it (ResultCallback is told about its EventData). */
public interface TaskHandle {
}
