package app.ui;

import java.util.LinkedHashMap;

/**
 * The tasks a queue has created, by url (a download task's name).
 */
public final class PendingQueue<TASK extends DownloadTask2> {
    private final LinkedHashMap<String, TASK> tasks = new LinkedHashMap<>();

    public synchronized void add(TASK task) {
        this.tasks.put(task.getName(), task);
    }

    /** Null when no task has that url. */
    public synchronized TASK getTask(String url) {
        return this.tasks.get(url);
    }
}
