/*
 * Queues upload requests and dispatches them to threads. upload encodes report data into an
 * UploadRequest and passes it to doUpload. doUpload either runs the request on its own thread and
 * waits, or puts it on the sync or async queue and calls flushQueues. flushQueues takes a snapshot
 * of both queues under lock, starts one thread per sync task (handing tasks to UploadScheduler
 * once two are running) and submits the async batch to the scheduler as one QueueDrainTask.
 * Separately, it records each type's last-upload time in memory and in PageStore.
 */
package app.ui;

import android.content.Context;
import android.os.Process;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 上报任务的排队与分发
 */
public final class UploadManager {

    public static UploadManager instance;
    public final Context context;
    public final PageStore store;
    /**
     * Maps report type to last-upload time in milliseconds; accessed only inside this instance's
     * synchronized methods.
     */
    public final HashMap lastUploadTimes = new HashMap();

    public final LinkedBlockingQueue<Runnable> syncQueue = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<Runnable> asyncQueue = new LinkedBlockingQueue<>();
    public final Object lock = new Object();
    /**
     * Guarded by lock; incremented each time a sync-queue upload thread starts.
     */
    public int runningCount = 0;

    public long lastFlushTime;
    public long lastSyncTime;

    public UploadManager(Context context) {
        this.context = context;
        this.store = PageStore.getInstance();
    }


    /**
     * Always takes the queued path because requiresSync is false; immediate selects the sync
     * queue. Encoding happens before the try, but any exception from building or dispatching the
     * request is printed and never reaches the caller.
     */
    public final void upload(int uploadType, ReportData reportData, String uploadHost, String key, ResultCallback4 callback, boolean immediate) {
        int type = reportData.type;
        byte[] body = PacketEncoder.encode(reportData);

        try {
            UploadRequest request = new UploadRequest(
                    this.context,            // 1
                    uploadType,              // 2
                    type,                    // 3
                    body,                    // 4
                    uploadHost,              // 5
                    key,                     // 6
                    callback,                // 7
                    0,                       // 8
                    0,                       // 9
                    false                    // 10
            );

            doUpload(request, immediate, false, 0L);

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * True once at least 30000 ms have passed since the type's last recorded upload. Example:
     * 10000 ms ago gives false, 45000 ms ago gives true; a type never recorded reads as time 0, so
     * it passes.
     */
    public final boolean isIntervalElapsed(int type) {
        boolean enabled = Config2.enabled;
        long timeDiff = System.currentTimeMillis() - getLastUploadTime(type);
        long seconds = timeDiff / 1000L;
        long minInterval = 30000L;
        return timeDiff >= minInterval;
    }

    public final synchronized long getLastUploadTime(int type) {
        // Negative types are never recorded, so they always read as 0.
        if (type >= 0) {
            Long timestamp = (Long) lastUploadTimes.get(type);
            if (timestamp != null) return timestamp.longValue();
        }
        return 0;
    }

    /**
     * Keeps one stored log record per type by clearing that type's records before saving the new
     * one; negative types are ignored entirely.
     */
    public final synchronized void recordUpload(int type, long timestamp) {
        if (type < 0) return;
        lastUploadTimes.put(type, timestamp);
        FetchResult localLogRecord = new FetchResult();
        localLogRecord.statusCode = type;
        localLogRecord.startTime = timestamp;
        localLogRecord.url = "";
        localLogRecord.filePath = "";
        localLogRecord.body = new byte[0];
        PageStore pageStore = this.store;
        pageStore.clearLogsByType(type);
        pageStore.saveLogRecord(localLogRecord);
        AppContextResolver.saveTime(timestamp);
    }

    public final void doUpload(UploadRequest request, boolean isHighPriority, boolean requiresSync, long timeoutMs) {
        Process.myPid();
        Process.myTid();

        // Runs the request on its own thread and waits up to timeoutMs; per Thread.join, 0 means
        // wait until it finishes. If no thread starts, the request goes to the sync queue without
        // a flush. If the wait throws, it is queued and flushed.
        if (requiresSync) {
            Process.myPid();
            Process.myTid();

            Thread thread = AppContextResolver.startThread(request, "BUGLY_SYNC_UPLOAD");
            if (thread == null) {
                enqueue(request, true);
                return;
            }
            try {
                thread.join(timeoutMs);
                return;
            } catch (Throwable e) {
                e.getMessage();
                enqueue(request, true);
                flushQueues();
                return;
            }
        }


        // isHighPriority selects the sync queue, which flushQueues drains first and runs on
        // dedicated threads.
        enqueue(request, isHighPriority);
        flushQueues();
    }


    /**
     * Both queues are unbounded, so put does not wait for space; any exception is swallowed and
     * the task is dropped.
     */
    public final void enqueue(Runnable task, boolean isSync) {
        try {
            Process.myPid();
            Process.myTid();

            synchronized (this.lock) {
                if (isSync) {
                    this.syncQueue.put(task);
                } else {
                    this.asyncQueue.put(task);
                }
            }
            return;
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Moves up to count tasks from the front of source. Peeking first and polling only after put
     * succeeds means a failed put leaves the task in source rather than losing it.
     */
    public static void moveQueue(LinkedBlockingQueue<Runnable> source,
                                 LinkedBlockingQueue<Runnable> target,
                                 int count) {

        for (int i = 0; i < count; i++) {
            Runnable task = source.peek();
            if (task == null) {
                return;
            }
            try {
                // 先放入目标队列，成功后才从源队列移除
                target.put(task);
                source.poll();
            } catch (Throwable t) {
                t.getMessage();
            }
        }
    }

    public final void flushQueues() {
        UploadScheduler scheduler = UploadScheduler.getInstance();

        LinkedBlockingQueue<Runnable> syncQueue = new LinkedBlockingQueue<Runnable>();
        LinkedBlockingQueue<Runnable> asyncQueue = new LinkedBlockingQueue<Runnable>();
        int syncTasks;
        int asyncTasks;
        int counter;
        synchronized (this.lock) {
            Process.myPid();
            Process.myTid();

            syncTasks = this.syncQueue.size();
            asyncTasks = this.asyncQueue.size();
            // Returns early when there is nothing to flush.
            if (syncTasks == 0 && asyncTasks == 0) {
                return;
            }
            counter = 0;
            // While the scheduler is missing or not ready, async tasks are left in this.asyncQueue
            // for a later flush.
            if (scheduler == null || !scheduler.isReady()) {
                asyncTasks = 0;
            }
            // Snapshot sizes are taken under the lock, so tasks enqueued after this point wait for
            // the next flush.
            moveQueue(this.syncQueue, syncQueue, syncTasks);
            moveQueue(this.asyncQueue, asyncQueue, asyncTasks);
        }


        UploadScheduler scheduler2 = UploadScheduler.getInstance();
        if (syncTasks > 0) {
            Process.myPid();
            Process.myTid();
        }

        for (; counter < syncTasks; counter++) {
            Runnable task2 = syncQueue.poll();
            if (task2 == null) break;

            // When no scheduler exists, a new thread is started even if two are already running.
            synchronized (this.lock) {
                // 已有两个上传线程在运行时交给调度器
                if (this.runningCount >= 2 && scheduler2 != null) {
                    scheduler2.submit(task2);
                    continue;
                }
            }
            // If no thread can be started, the task goes back onto the shared sync queue and is
            // retried on a later flush.
            if (AppContextResolver.startThread(new UploadTask(this, task2), "BUGLY_ASYNC_UPLOAD") != null) {
                synchronized (this.lock) {
                    this.runningCount++;
                }
            } else {
                enqueue(task2, true);
            }
        }


        if (asyncTasks > 0) {
            Process.myPid();
            Process.myTid();
        }
        UploadScheduler scheduler3 = UploadScheduler.getInstance();
        // The whole async batch runs on the scheduler as one sequential drain; with asyncTasks 0
        // the drain does nothing.
        if (scheduler3 != null) {
            scheduler3.submit(new QueueDrainTask(asyncTasks, asyncQueue));
        }
    }

}
