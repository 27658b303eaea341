/*
 * Runs a download task: when valid, it asks the handler for a task built from the held entity,
 * falls back to one built from the tag and entity, then starts it, calling dispose first whenever
 * a tag is present.
 */
package app.ui;

import android.text.TextUtils;

public final class DownloadTask3<T extends DownloadEntity> extends DownloadTask5<T> {
    public DownloadTask3(String str, DownloadEntityHolder downloadEntityHolder) {
        super(str, downloadEntityHolder);
    }

    @Override
    public final void execute() {
        if (!this.isValid) {
            return;
        }
        DownloadTask2 task = this.handler.createTaskFromEntity(this.entity.getEntity());
        // The entity-based task takes priority, and the tag is used only when that yields null.
        if (task == null) {
            task = this.handler.createTask(this.tag, this.entity);
        }
        if (task != null) {
            if (!TextUtils.isEmpty(this.tag)) {
                task.dispose();
            }
            this.handler.startTask(task);
        }
    }
}
