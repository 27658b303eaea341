package app.ui;

/**
 * Callbacks for each stage of a download task, as WidgetLiftHelper's listeners take them.
 */
public interface LiftListener<TASK> {
    void onStart(TASK task);

    void onStop(TASK task);

    void onResume(TASK task);

    void onPre(TASK task);

    void onRunning(TASK task);

    void onCancel(TASK task);

    void onFail(TASK task);

    void onComplete(TASK task);

    void onCreate(TASK task);

    void onDestroy(TASK task);
}
