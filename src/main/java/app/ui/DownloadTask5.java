package app.ui;

/**
 * A download command (PropertyUtils.buildCommand: add, start, stop) for one task entity, run by
 * AppContext.execute against the download task queue.
 */
public abstract class DownloadTask5<T extends DownloadEntity> {
    /** Log tag: the command's class name. */
    public final String TAG = getClass().getSimpleName();
    /** The name of the target the command was issued for. */
    public final String tag;
    public final T entity;
    public final AbsTaskQueue handler = DownloadQueues.current();
    public boolean isValid = true;

    public DownloadTask5(String tag, DownloadEntity entity) {
        this.tag = tag;
        this.entity = (T) entity;
    }

    public abstract void execute();
}
