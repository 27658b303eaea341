/*
 * Base for download task queues: a pending queue holds started tasks, and an execute pool decides
 * whether a task may start and drops tasks on stop. Subclasses create tasks from a URL or an
 * entity.
 */
package app.ui;

import android.util.Log;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

/**
* 多任务任务队列
*/
public abstract class AbsTaskQueue<TASK extends DownloadTask2, TASK_ENTITY extends DownloadEntity, ENTITY extends AbsEntity> {
    public final PendingQueue pending = new PendingQueue();
    public final ExecutePool scheduler = new ExecutePool();

    public abstract DownloadTask2 createTask(String downloadUrl, DownloadEntity scaleConfigInfo);

    public abstract DownloadTask2 createTaskFromEntity(AbsEntity downloadEntity);

    public void onTaskStopped(TASK task) {
    }

    /**
     * A refused task is neither queued nor started; otherwise the fail count resets to 0 before
     * start, so earlier failures don't carry over.
     */
    public final void startTask(TASK task) {
        if(!this.scheduler.canStart(task)) {
            return;
        }

        this.pending.add(task);
        task.getEntity().setFailNum(0);
        task.start();
    }

    public abstract void onTaskAdded(AbsEntity downloadEntity);

    /** The entity's task, running or pending; null when there is none. */
    public final DownloadTask2 findTask(AbsEntity entity) {
        return createTaskFromEntity(entity);
    }

    /** The entity's task leaves the running tasks. */
    public final void removeTask(AbsEntity entity) {
        DownloadTask2 task = findTask(entity);
        if (task != null) {
            this.scheduler.removeTask(task);
        }
    }

    public final void stopTask(TASK task) {
        if(!task.isRunning()) {
            Log.w("AbsTaskQueue", "停止任务失败，【任务已经停止】");
        }

        // This runs even for a task that is not running, since the first warning only logs. The
        // pool removal result then decides the second warning.
        task.retry();
        boolean didRemove = this.scheduler.removeTask(task);
        task.stop();
        if(!didRemove) {
            Log.w("AbsTaskQueue", "停止任务失败，【任务已经停止】");
        }

    }
}
