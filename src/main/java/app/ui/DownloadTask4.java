/*
 * Drives one download entity. start resets the run state shared with the Downloader and launches
 * the Downloader on a new thread. stop and setPaused either halt the running worker tasks or
 * persist a waiting state. cancel tears down the workers and the temp, config and output files.
 * The nested DownloadCallback is the listener that both this task and the Downloader report
 * through: it writes state, speed and progress onto the shared entity and posts integer codes,
 * with this task as payload, to a weakly held Handler. The codes used here are 0 on start, 3 from
 * onStart and from an idle setPaused, 4 on failure and 5 on cancel.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;
import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public final class DownloadTask4 extends BaseEntityTask<DownloadEntityHolder,MercuryDownloadEntity> {
    public final Downloader downloader;
    public final Handler handler;
    public boolean paused = false;
    public DownloadCallback listener;

    public DownloadTask4(DownloadEntityHolder task, Handler observer) {
        this.entity = task.entity;
        this.handler = observer;
        this.context = AppContext.context;
        // The Downloader receives the listener built just before it, so this.listener and the
        // Downloader's listener start out as the same object.
        this.listener = new DownloadCallback(this.context, this, observer);
        this.downloader = new Downloader(this.context, task, this.listener);
    }

    @Deprecated
    public final String getDownloadUrl() {
        return this.entity.getDownloadUrl();
    }


    @Override
    public final void stop() {
        this.setPaused(false);
    }

    @Override
    public final void cancel() {
        // A finished download is left untouched: no flags change, no files are deleted and no
        // message is sent.
        if(this.entity.isDownloadComplete()) {
            return;
        }
        // The flags are set first; shutdown() then refuses new work but does not interrupt workers
        // that are already running.
        DownloadState state = this.downloader.state;
        state.cancelled = true;
        state.running = false;
        ExecutorService executor = this.downloader.executor;
        if(executor != null) {
            executor.shutdown();
        }
        for(int i = 0; i < this.downloader.threadCount; i++) {
            DownloadThreadTask threadTask = (DownloadThreadTask) this.downloader.tasks.get(i);
            if(threadTask != null) {
                // Each thread task is handled under the global AppContext.LOCK, so the shared
                // cancelCount is changed by one thread at a time.
                synchronized(AppContext.LOCK) {
                    if(threadTask.config.resumable) {
                        threadTask.state.cancelCount++;
                        Log.d("SingleThreadTask", "任务【" + threadTask.config.tempFile.getName() + "】thread__" + threadTask.config.threadId + "__取消下载");
                        // the task is only finished once every thread has been cancelled
                        if(threadTask.state.cancelCount != threadTask.state.threadCount) {
                            continue;
                        }
                        // Only the last resumable worker to cancel reaches this point and removes
                        // the resume config and the temp file; earlier ones also skip the callback
                        // updates below. With three threads, the first two continue and the third
                        // deletes.
                        File configFile = new File(threadTask.configPath);
                        if(configFile.exists()) {
                            configFile.delete();
                        }
                        if(threadTask.config.tempFile.exists()) {
                            threadTask.config.tempFile.delete();
                        }
                        Log.d("SingleThreadTask", "任务【" + threadTask.config.tempFile.getName() + "】已取消");
                    } else {
                        Log.d("SingleThreadTask", "任务【" + threadTask.config.tempFile.getName() + "】已取消");
                    }
                    // For the last resumable worker, or for every non-resumable one, the entity
                    // gets state 7, speed 0 and progress -1, code 5 is posted and the stored data
                    // is removed.
                    threadTask.state.running = false;
                    DownloadCallback callback = (DownloadCallback) threadTask.listener;
                    MercuryDownloadEntity cancelledEntity = callback.entity;
                    cancelledEntity.setState(7);
                    callback.updateSpeed(0L);
                    callback.sendMessage(5);
                    callback.updateProgress(-1L);
                    cancelledEntity.deleteData();
                }
            }
        }
        Context context = this.downloader.context;
        if(context != null) {
            MercuryDownloadEntity entity = this.downloader.entity;
            if(entity != null) {
                File dfile = new File(entity.getDownloadPath());
                // The properties path is derived from the download file's name: a download path
                // ending in movie.mp4 maps to <filesDir>/temp/movie.mp4.properties.
                File file = new File(context.getFilesDir().getPath() + "/temp/" + dfile.getName() + ".properties");
                if(file.exists()) {
                    file.delete();
                }
            }
        }
        if(this.downloader.context != null && this.downloader.entity != null) {
            File file = new File(this.downloader.entity.getDownloadPath());
            if(file.exists()) {
                file.delete();
            }
        }
        this.entity.deleteData();
        // The cancel is reported to the task's own handler once, with code 5 and this task as
        // payload.
        if(this.handler != null) {
            this.handler.obtainMessage(5, this).sendToTarget();
        }
    }

    @Override
    public final boolean isRunning() {
        return this.downloader.state.running;
    }

    @Override
    public final void start() {
        // Clearing paused here means onStart will record state 2 rather than 3.
        this.paused = false;
        // A second start while running only logs; it never launches another Downloader thread.
        if(this.downloader.state.running) {
            Log.d("DownloadTask", "任务正在下载");
        } else {
            if(this.listener == null) {
                this.listener = new DownloadCallback(this.context, this, this.handler);
            }
            // Counters are reset so that cancel, stop and completion tallies from an earlier run
            // don't carry into this one.
            DownloadState state = this.downloader.state;
            state.cancelled = false;
            state.stopped = false;
            state.running = true;
            state.progress = 0L;
            state.cancelCount = 0;
            state.stopCount = 0;
            state.completeCount = 0;
            DownloadCallback callback = (DownloadCallback) this.downloader.listener;
            callback.entity.setState(5);
            callback.sendMessage(0);
            callback.updateProgress(-1L);
            // The Downloader runs on a fresh Thread, not on its executor.
            new Thread(this.downloader).start();
        }
    }

    /**
     * While running, this only asks the Downloader to stop its tasks, and the paused flag is read
     * later by onStart. When idle, it persists state 3 if paused and 2 otherwise, then posts code
     * 3. stop() passes false, so stopping an idle task stores 2.
     */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        if(this.downloader.state.running) {
            this.downloader.stopTasks();
        } else {
            this.entity.setState(paused ? 3 : 2);
            this.entity.save();
            if(this.handler != null) {
                this.handler.obtainMessage(3, this).sendToTarget();
            }
        }
    }

    @Override
    public final String getUrl() {
        return this.getDownloadUrl();
    }

    /**
     * Downloaded share in percent, 0 while the entity or its size is unknown; 300 of 1200 bytes
     * gives 25.
     */
    public final int getProgress() {
        MercuryDownloadEntity downloadEntity = this.entity;
        if (downloadEntity == null || downloadEntity.getFileSize() == 0) {
            return 0;
        }
        // Integer division truncates: 333 of 1000 bytes gives 33.
        return (int) (downloadEntity.getCurrentProgress() * 100 / downloadEntity.getFileSize());
    }

    /**
     * Listener holding the entity it shares with its owning task, so every update goes straight
     * into that entity.
     */
    public static final class DownloadCallback extends DownloadListener {
        public final WeakReference<Handler> handlerRef;
        public final DownloadTask4 task;
        public boolean firstUpdate = true;
        public long lastProgress = 0L;
        public long lastBytes = 0L;
        public final MercuryDownloadEntity entity;
        public boolean convertSpeed = false;

        public DownloadCallback(Context context, DownloadTask4 task, Handler handler) {
            // The handler is held weakly; once it has been collected, sendMessage drops messages
            // without error.
            this.handlerRef = new WeakReference(handler);
            // The weak reference is dereferenced at once, so the task itself is held strongly.
            this.task = (DownloadTask4)(new WeakReference(task)).get();
            this.entity = this.task.entity;
            String packageName = context.getPackageName();
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(packageName);
            Uri uri = builder.build();
            Intent it = new Intent("ACTION_RUNNING");
            it.setData(uri);
            it.putExtra("DOWNLOAD_ENTITY", this.entity);
            AppContext instance = AppContext.getInstance(context);

            // Read once here, this config flag fixes, for the callback's lifetime, whether
            // updateSpeed writes a formatted string or the raw number.
            this.convertSpeed = instance.config.convertSpeed;
        }

        @Override
        public final void onStart(long len) {
            int state;
            if(this.task.paused) {
                state = 3;
            } else {
                state = 2;
            }
            this.entity.setState(state);
            this.updateSpeed(0L);
            this.sendMessage(3);
            this.updateProgress(len);
        }

        public final void updateSpeed(long speed) {
            if(this.convertSpeed) {
                this.entity.setConvertSpeed(PropertyUtils.formatSize(speed) + "/s");
            } else {
                this.entity.setSpeed(speed);
            }

        }

        @Override
        public final void onFail() {
            AbsEntity failedEntity = this.entity;
            failedEntity.setFailNum(failedEntity.getFailNum() + 1);
            failedEntity.setState(0);
            this.updateSpeed(0L);
            this.sendMessage(4);
            this.updateProgress(-1L);
        }

        public final void updateProgress(long currentProgress) {
            // -1 is passed here on start, cancel and failure; update() then writes the change back
            // through the entity.
            this.entity.setCurrentProgress(currentProgress);
            this.entity.update();
        }

        public final void sendMessage(int msg) {
            if(this.handlerRef.get() != null) {
                ((Handler)this.handlerRef.get()).obtainMessage(msg, this.task).sendToTarget();
            }

        }

    }


}
