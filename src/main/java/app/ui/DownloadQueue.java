package app.ui;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

/**
 * Takes the download tasks' messages (DownloadTask4: 0 started, 3 stopped, 4 failed, 5 cancelled,
 * 6 complete) for the task queue (manager) and holds the entries registered per task key.
 */
public final class DownloadQueue implements Handler.Callback {
    /** Entries by task key; DownloadEntityCleaner drops a key's entries. */
    public final HashMap<String, Object> tasks = new HashMap<>();
    public final AbsTaskQueue manager;

    public DownloadQueue(AbsTaskQueue manager) {
        this.manager = manager;
    }

    /**
     * A failed task is started again after the configured interval (RetryDownloadTimer), until it
     * has failed the configured number of times. A task that stopped, was cancelled or completed
     * leaves the running tasks.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 4) {
            ConfigBase config = AppContext.getInstance(AppContext.context).config;
            new RetryDownloadTimer(this, config.retryIntervalMs, (DownloadTask2) msg.obj, config.maxRetryCount).start();
        } else if (msg.what >= 3 && msg.what <= 6) {
            this.manager.scheduler.removeTask((DownloadTask2) msg.obj);
        }
        return true;
    }

    /**
     * Nothing waits for the slot a task gives up: AbsTaskQueue.startTask refuses a task when the
     * running tasks are full rather than queueing it.
     */
    public void dispatchNext() {
    }
}
