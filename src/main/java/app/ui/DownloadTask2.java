/*
 * Declares what a download task exposes: start, stop, cancel, retry and dispose, status checks,
 * and its entity, typed as an AbsEntity subclass.
 */
package app.ui;

import com.melsaro.sdk.downloads.aria.core.inf.AbsEntity;

public interface DownloadTask2<ENTITY extends AbsEntity> {

    String getName();

    void retry();

    boolean isComplete();

    /**
     * 获取实体类
     */
    ENTITY getEntity();

    /**
     * 取消任务
     */
    void cancel();

    void start();

    void stop();

    void dispose();

    /**
     * 任务是否在执行
     *
     * @return {@code true}任务正在执行
     */
    boolean isRunning();
}
