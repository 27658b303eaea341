/*
 * Waits out a retry delay and then handles a failed download. Once the entity's failure count
 * reaches the limit, the task is removed and the queue moves on. Otherwise the manager's current
 * task for the entity is looked up again and started if it is idle.
 */
package app.ui;

import android.os.CountDownTimer;
import android.util.Log;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

public final class RetryDownloadTimer extends CountDownTimer {
    public final int maxRetry;
    public final DownloadQueue queue;
    public final DownloadTask2 task;

    public RetryDownloadTimer(DownloadQueue downloadQueue, long j, DownloadTask2 downloadTask2, int i) {
        // The one-second interval only drives onTick, which does nothing; the delay itself comes
        // from j.
        super(j, 1000L);
        this.queue = downloadQueue;
        this.task = downloadTask2;
        this.maxRetry = i;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        DownloadTask2 task = this.task;
        AbsEntity entity = task.getEntity();
        DownloadQueue downloadQueue = this.queue;
        // With maxRetry 3, a failure count of 3 or more removes the task and dispatches the next
        // one, while a count of 2 leads to another attempt.
        if (entity.getFailNum() >= this.maxRetry) {
            downloadQueue.manager.removeTask(entity);
            downloadQueue.dispatchNext();
            return;
        }
        // The task is looked up fresh from the manager rather than reusing the stored one. If it
        // is missing or still running, only a warning is logged.
        DownloadTask2 taskNew = downloadQueue.manager.findTask(entity);
        if (taskNew == null) {
            Log.w("AbsTaskQueue", "\u91cd\u8bd5\u4e0b\u8f7d\u5931\u8d25\uff0ctask \u4e3anull");
            return;
        }
        if (!taskNew.isRunning()) {
            taskNew.start();
            return;
        }
        Log.w("AbsTaskQueue", "\u4efb\u52a1\u6ca1\u6709\u5b8c\u5168\u505c\u6b62\uff0c\u91cd\u8bd5\u4e0b\u8f7d\u5931\u8d25");
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
