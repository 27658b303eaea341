/*
 * Defers one call: when run on any thread, it passes the list captured at construction to the
 * owning batcher's process method.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class BatchRunnable implements Runnable {
    public final TaskBatcher owner;
    public final List tasks;

    public BatchRunnable(TaskBatcher taskBatcher, ArrayList arrayList) {
        this.owner = taskBatcher;
        this.tasks = arrayList;
    }

    @Override
    public final void run() {
        this.owner.process(this.tasks);
    }
}
