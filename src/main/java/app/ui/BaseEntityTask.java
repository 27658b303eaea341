package app.ui;

import android.content.Context;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

/**
 * The base of a task over one entity: a download task is known by its url.
 */
public abstract class BaseEntityTask<TASK_ENTITY extends DownloadEntity, ENTITY extends AbsEntity> implements DownloadTask2<ENTITY> {
    public ENTITY entity;
    public Context context;

    public abstract String getUrl();

    @Override
    public String getName() {
        return getUrl();
    }

    @Override
    public ENTITY getEntity() {
        return this.entity;
    }

    /** State 1 is complete. */
    @Override
    public boolean isComplete() {
        return this.entity.getState() == 1;
    }

    /** No caller gives retry a job for a download task; it does nothing. */
    @Override
    public void retry() {
    }

    /** No caller gives dispose a job for a download task; it does nothing. */
    @Override
    public void dispose() {
    }
}
