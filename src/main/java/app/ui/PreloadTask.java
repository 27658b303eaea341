/*
 * Lifecycle contract for a preload task: start, pause, clear, state queries, comparison.
 */
package app.ui;

public interface PreloadTask {
    void clear();

    boolean isRunning();

    boolean isCancelled();

    boolean isDone();

    boolean isReady();

    void pause();

    boolean isSameTask(PreloadTask other);

    void start();
}
