package app.ui;

import android.os.Handler;
import android.os.Message;

import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYUtil;

import java.util.HashMap;

/**
 * Takes the download tasks' messages (DownloadTask4: 0 started, 3 stopped, 4 failed, 5 cancelled,
 * 6 complete) for the task queue (manager) and the tasks' ads, and holds the entries registered
 * per task key.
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
     * leaves the running tasks. Each message then reaches the ad of the task's url (notifyAd).
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 4) {
            ConfigBase config = AppContext.getInstance(AppContext.context).config;
            new RetryDownloadTimer(this, config.retryIntervalMs, (DownloadTask2) msg.obj, config.maxRetryCount).start();
        } else if (msg.what >= 3 && msg.what <= 6) {
            this.manager.scheduler.removeTask((DownloadTask2) msg.obj);
        }
        notifyAd(msg.what, (DownloadTask4) msg.obj);
        return true;
    }

    /**
     * Finds the task's ad among AdCacheManager's slots (ad id, task and ad) by the task's url and
     * hands the message to the listener registered under the ad's id: 0 onStart and onRunning (the
     * task now runs), 3 onStop, 4 onFail, 5 onCancel, 6 onComplete. The ad's first start sends its
     * download trackers; its completion sends its downloaded trackers and then installs the file.
     */
    private void notifyAd(int what, DownloadTask4 task) {
        for (AdSlotInfo slot : AdCacheManager.getInstance().slotInfos) {
            if (slot.config == null || !BYStringUtil.isEqual(slot.config.url, task.getUrl())) {
                continue;
            }
            WidgetLiftHelper.NoOpLiftListener listener = AdCacheManager.getInstance().taskListeners.get(slot.name);
            if (listener == null) {
                listener = new WidgetLiftHelper.NoOpLiftListener();
            }
            if (what == 0) {
                if (!slot.model.downloadStarted) {
                    slot.model.downloadStarted = true;
                    AdNetworkRequestUtil.sendTrackingUrls(null, "downloadtk", slot.model.downloadTrackUrls);
                }
                listener.onStart(task);
                listener.onRunning(task);
            } else if (what == 3) {
                listener.onStop(task);
            } else if (what == 4) {
                listener.onFail(task);
            } else if (what == 5) {
                listener.onCancel(task);
            } else if (what == 6) {
                AdNetworkRequestUtil.sendTrackingUrls(null, "downloadedtk", slot.model.downloadedTrackUrls);
                listener.onComplete(task);
                DownloadInfoViews.installApk(BYUtil.getCtx(), slot.model);
            }
            return;
        }
    }

    /**
     * Nothing waits for the slot a task gives up: AbsTaskQueue.startTask refuses a task when the
     * running tasks are full rather than queueing it.
     */
    public void dispatchNext() {
    }
}
