/*
 * Callbacks for lifecycle events of a download task, each called with the affected task; this
 * interface does not fix their order.
 */
package app.ui;

public interface TaskListener<TASK extends DownloadTask2> {

    void onCancel(TASK task);

    void onPause(TASK task);

    void onResume(TASK task);

    void onRetry(TASK task);

    void onStart(TASK task);

    void onSuccess(TASK task);

    void onAdded(TASK task);

    void onError(TASK task);

    void onComplete(TASK task);
}
