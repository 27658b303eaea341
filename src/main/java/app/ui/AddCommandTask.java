/*
 * Command task that creates a download task for its entity only when none exists yet; otherwise it
 * just logs a warning.
 */
package app.ui;

import android.util.Log;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

public final class AddCommandTask<T extends DownloadEntity> extends DownloadTask5<T> {
    public AddCommandTask(String tag, DownloadEntityHolder entityHolder) {
        super(tag, entityHolder);
    }

    @Override
    public final void execute() {
        if (!isValid) {
            return;
        }

        final var entity = this.entity;
        final AbsEntity existingEntity = entity.getEntity();
        // A null result means no task matches the existing entity, so a new one is created.
        if (handler.createTaskFromEntity(existingEntity) == null) {
            handler.createTask(tag, entity);
            return;
        }
        Log.w(TAG, "添加命令执行失败，【该任务已经存在】");
    }
}
