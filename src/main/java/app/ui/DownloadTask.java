/*
 * Pairs a download entity with its URL. It can ask the download queues whether that download is
 * active, and it can push two commands through AppContext.
 */
package app.ui;

import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;

import java.util.ArrayList;

public final class DownloadTask {
    public DownloadEntityHolder taskInfo;
    public MercuryDownloadEntity entity;
    public String url;

    public DownloadTask(MercuryDownloadEntity downloadEntity, String url) {
        this.entity = downloadEntity;
        this.url = url;
        this.taskInfo = new DownloadEntityHolder(this.entity);
    }

    public final boolean isRunning() {
        // The lookup uses the entity's own download URL, not the url field. It checks the
        // scheduler first and then the pending queue, and returns true only when a task is found
        // and reports running.
        AbsTaskQueue queue = DownloadQueues.current();
        MercuryDownloadEntity downloadEntity = this.entity;
        String downloadUrl = downloadEntity.getDownloadUrl();
        DownloadTask2 absTaskWrapper = (DownloadTask2) queue.scheduler.findTask(downloadUrl);
        if (absTaskWrapper == null) {
            absTaskWrapper = (DownloadTask2) queue.pending.getTask(downloadUrl);
        }
        return absTaskWrapper != null && absTaskWrapper.isRunning();
    }

    public final void submitTasks() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(PropertyUtils.buildCommand(this.url, this.taskInfo, 290));
        arrayList.add(PropertyUtils.buildCommand(this.url, this.taskInfo, 291));
        // getClass() only forces a null check on the instance. Both commands are queued before
        // execute() runs, and the local list is cleared afterwards.
        AppContext appContext = AppContext.getInstance(AppContext.context);
        appContext.getClass();
        if (arrayList.size() > 0) {
            appContext.commands.addAll(arrayList);
        }
        appContext.execute();
        arrayList.clear();
    }
}
