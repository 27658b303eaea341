package app.ui;

import java.util.List;

/** Processes a batch of tasks that a BatchRunnable hands it when run. */
public interface TaskBatcher {
    void process(List tasks);
}
