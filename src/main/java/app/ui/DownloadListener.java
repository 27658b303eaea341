package app.ui;

/**
 * What a Downloader's threads report: onStart(len) once they have stopped at len bytes
 * (DownloadTask4.DownloadCallback saves the task as stopped or paused), onFail on a failure.
 */
public abstract class DownloadListener {
    public abstract void onStart(long len);

    public abstract void onFail();
}
