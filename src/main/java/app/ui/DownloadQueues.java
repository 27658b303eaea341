package app.ui;

/**
 * The process's download task queue and the handler of its tasks' messages.
 */
public final class DownloadQueues {
    private static final DownloadTaskQueue QUEUE = new DownloadTaskQueue();
    private static final DownloadQueue MESSAGES = new DownloadQueue(QUEUE);

    public static AbsTaskQueue current() {
        return QUEUE;
    }

    public static DownloadQueue getQueue() {
        return MESSAGES;
    }
}
