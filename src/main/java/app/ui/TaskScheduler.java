/*
 * Contract for starting and cancelling request handles, asking whether each is queued, running or
 * complete, and whether the scheduler is ready.
 */
package app.ui;

public interface TaskScheduler {
    void cancel(RequestHandle requestHandle);

    boolean isQueued(RequestHandle requestHandle);

    boolean isReady();

    boolean isRunning(RequestHandle requestHandle);

    boolean isComplete(RequestHandle requestHandle);

    void start(RequestHandle requestHandle);
}
