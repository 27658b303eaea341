package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;
import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

/**
 * The download task queue: one DownloadTask4 per MercuryDownloadEntity url.
 */
public final class DownloadTaskQueue extends AbsTaskQueue<DownloadTask4, DownloadEntityHolder, MercuryDownloadEntity> {

    /**
     * A new task for the holder's entity, kept pending. The entity is saved, and the task's
     * messages go to DownloadQueues.getQueue() on the main thread.
     */
    @Override
    public DownloadTask2 createTask(String downloadUrl, DownloadEntity taskEntity) {
        DownloadEntityHolder holder = (DownloadEntityHolder) taskEntity;
        DownloadTask4 task = new DownloadTask4(holder, new Handler(Looper.getMainLooper(), DownloadQueues.getQueue()));
        holder.entity.save();
        this.pending.add(task);
        return task;
    }

    /** The running task of the entity's url, else its pending one; null when there is none. */
    @Override
    public DownloadTask2 createTaskFromEntity(AbsEntity downloadEntity) {
        String url = ((MercuryDownloadEntity) downloadEntity).getDownloadUrl();
        DownloadTask2 task = this.scheduler.findTask(url);
        return task != null ? task : this.pending.getTask(url);
    }

    /** Nothing is kept per added entity. */
    @Override
    public void onTaskAdded(AbsEntity downloadEntity) {
    }
}
