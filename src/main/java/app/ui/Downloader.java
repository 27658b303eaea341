package app.ui;

import android.content.Context;
import android.util.SparseArray;

import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads an entity from its url to its download path on threadCount thread tasks (one),
 * reporting through listener. DownloadTask4.start runs it on a thread of its own.
 */
public final class Downloader implements Runnable {
    public final DownloadState state = new DownloadState();
    public final Context context;
    public final MercuryDownloadEntity entity;
    public final DownloadListener listener;
    /** The thread tasks by thread id. */
    public final SparseArray<DownloadThreadTask> tasks = new SparseArray<>();
    public final int threadCount = 1;
    public ExecutorService executor;

    public Downloader(Context context, DownloadEntityHolder holder, DownloadListener listener) {
        this.context = context;
        this.entity = holder.entity;
        this.listener = listener;
    }

    /** One thread task downloads the whole file, without a progress record to resume from. */
    @Override
    public void run() {
        File file = new File(this.entity.getDownloadPath());
        String configPath = this.context.getFilesDir().getPath() + "/temp/" + file.getName() + ".properties";
        this.state.threadCount = this.threadCount;
        this.executor = Executors.newFixedThreadPool(this.threadCount);
        for (int i = 0; i < this.threadCount; i++) {
            DownloadThreadTask task = new DownloadThreadTask(new DownloadThreadTask.ThreadConfig(i, file, false),
                    this.state, configPath, this.listener, this.entity);
            this.tasks.put(i, task);
            this.executor.execute(task);
        }
        this.executor.shutdown();
    }

    /** Asks the thread tasks to stop; the last one to stop reports it. */
    public void stopTasks() {
        this.state.stopped = true;
    }
}
