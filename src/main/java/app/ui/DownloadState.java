package app.ui;

/**
 * The run state a Downloader shares with its thread tasks: flags, bytes written and how many
 * threads have been cancelled, stopped or completed out of threadCount.
 */
public final class DownloadState {
    public boolean cancelled;
    public boolean stopped;
    public boolean running;
    public long progress;
    public int cancelCount;
    public int stopCount;
    public int completeCount;
    public int threadCount;
}
