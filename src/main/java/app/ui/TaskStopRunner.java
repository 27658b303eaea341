/*
 * Stops the download task for the held entity through the handler, first disposing a task built
 * from the entity when a tag is set.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

/**
 * 停止任务
 */
public final class TaskStopRunner<T extends DownloadEntity> extends DownloadTask5<T> {

  public TaskStopRunner(String tag, DownloadEntityHolder holder) {
    super(tag, holder);
  }

  @Override public final void execute() {
    // A runner that is not valid does nothing.
    if (!isValid) {
      return;
    }
    T entity = this.entity;
    AbsEntity absEntity = entity.getEntity();
    DownloadTask2 task = handler.createTaskFromEntity(absEntity);

    // With no task for the entity, only a running entity gets a new task built from the tag and
    // stopped; any other state just logs a warning.
    if (task == null) {
      // 4: 正在运行
      if (entity.getEntity().getState() == 4) {
        task = handler.createTask(tag, entity);
        handler.stopTask(task);
      } else {
        Log.w(TAG,  "停止命令执行失败，【调度器中没有该任务】");
      }
      return;
    }
    if (!TextUtils.isEmpty(tag)) {
      task.dispose();
    }
    handler.stopTask(task);
  }
}
