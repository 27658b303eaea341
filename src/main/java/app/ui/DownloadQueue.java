package app.ui;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

/**
 * Takes the download tasks' messages (DownloadTask4: 0 started, 3 stopped, 4 failed, 5 cancelled,
 * 6 complete) and holds the entries registered per task key.
 */
public final class DownloadQueue implements Handler.Callback {
    /** Entries by task key; DownloadEntityCleaner drops a key's entries. */
    public final HashMap<String, Object> tasks = new HashMap<>();

    /** A task that stopped, failed, was cancelled or completed leaves the running tasks. */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what >= 3 && msg.what <= 6) {
            DownloadQueues.current().scheduler.removeTask((DownloadTask2) msg.obj);
        }
        return true;
    }
}
