/*
 * Removes download-queue entries for one task key and clears its references. release acts only
 * while a listener is set, scanning the shared queue's tasks map and removing each entry whose key
 * equals taskKey; destroy nulls both fields, so a later release does nothing.
 */
package app.ui;

import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;

import java.util.Iterator;
import java.util.Map;

public final class DownloadEntityCleaner implements Releasable2 {

    public String taskKey;

    public TaskListener<DownloadTask4> listener;

    @Override
    public final void release() {
        if (this.listener != null) {
            DownloadQueue queue = DownloadQueues.getQueue();
            String str = this.taskKey;
            // drop every queued entry registered under this task key
            Iterator iterator = queue.tasks.entrySet().iterator();
            while (iterator.hasNext()) {
                // The comparison calls equals on each map key, so a null taskKey matches no entry.
                if (((String) ((Map.Entry) iterator.next()).getKey()).equals(str)) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final void destroy() {
        this.taskKey = null;
        this.listener = null;
    }
}
