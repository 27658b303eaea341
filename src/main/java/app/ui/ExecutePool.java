package app.ui;

import java.util.LinkedHashMap;

/**
 * The tasks a queue is running, by url (a download task's name): at most the download config's
 * maxTaskNum at a time.
 */
public final class ExecutePool<TASK extends DownloadTask2> {
    private final LinkedHashMap<String, TASK> tasks = new LinkedHashMap<>();

    /** Admits the task unless it is already running or the pool is full. */
    public synchronized boolean canStart(TASK task) {
        if (this.tasks.containsKey(task.getName())
                || this.tasks.size() >= AppContext.getInstance(AppContext.context).config.maxTaskNum) {
            return false;
        }
        this.tasks.put(task.getName(), task);
        return true;
    }

    /** False when the task was not running. */
    public synchronized boolean removeTask(TASK task) {
        return this.tasks.remove(task.getName()) != null;
    }

    /** Null when no running task has that url. */
    public synchronized TASK findTask(String url) {
        return this.tasks.get(url);
    }
}
