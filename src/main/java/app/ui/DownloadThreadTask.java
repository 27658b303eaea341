/*
 * Streams the entity's url into one file on a Downloader pool thread, adding each written chunk to
 * the shared DownloadState's progress and to the entity's current progress. Between reads it
 * checks the cancel and stop flags that its owner sets. Stops and completions are counted under
 * AppContext.LOCK against threadCount, so only the last thread to stop or finish reports to the
 * listener. An IOException reports a failure at once.
 */
package app.ui;

import com.melsaro.sdk.downloads.aria.core.download.MercuryDownloadEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One thread of a Downloader: reads the entity's url into config.tempFile, counting the bytes in
 * the shared state. A cancel is left to DownloadTask4.cancel; a stop, a failure or the end is
 * reported here.
 */
public final class DownloadThreadTask implements Runnable {
    public final ThreadConfig config;
    public final DownloadState state;
    /** Where a resumable thread keeps its progress record. */
    public final String configPath;
    public final DownloadListener listener;
    private final MercuryDownloadEntity entity;

    public DownloadThreadTask(ThreadConfig config, DownloadState state, String configPath,
                              DownloadListener listener, MercuryDownloadEntity entity) {
        this.config = config;
        this.state = state;
        this.configPath = configPath;
        this.listener = listener;
        this.entity = entity;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.entity.getDownloadUrl()).openConnection();
            // Content-Length gives the size up front, and getContentLengthLong returns -1 when the
            // header is absent; on completion the size is replaced by the bytes actually written.
            this.entity.setFileSize(connection.getContentLengthLong());
            // The output stream is opened without append, so each run rewrites tempFile from byte
            // zero whatever the file held before.
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(this.config.tempFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // The flags are read only after a read returns, so a read that blocks delays
                    // the reaction; a cancel returns without counting or reporting anything.
                    if (this.state.cancelled) {
                        return;
                    }
                    if (this.state.stopped) {
                        // Counting under the lock lets exactly one thread see stopCount reach
                        // threadCount; with Downloader's single thread, the first stop reports
                        // onStart with the bytes written so far.
                        synchronized (AppContext.LOCK) {
                            this.state.stopCount++;
                            if (this.state.stopCount == this.state.threadCount) {
                                this.state.running = false;
                                this.listener.onStart(this.state.progress);
                            }
                        }
                        return;
                    }
                    out.write(buffer, 0, read);
                    // Progress counts only bytes already written to the file, so a stopped task's
                    // reported length matches the file on disk.
                    this.state.progress += read;
                    this.entity.setCurrentProgress(this.state.progress);
                }
            }
            // Reached only when the stream ends, i.e. read returned -1; completions are counted
            // the same way as stops.
            synchronized (AppContext.LOCK) {
                this.state.completeCount++;
                if (this.state.completeCount == this.state.threadCount) {
                    // Reported as DownloadTask4 reports a start or a cancel: state 1, message 6.
                    this.state.running = false;
                    DownloadTask4.DownloadCallback callback = (DownloadTask4.DownloadCallback) this.listener;
                    // The file size becomes the byte count written, which also covers a response
                    // that sent no Content-Length.
                    this.entity.setFileSize(this.state.progress);
                    this.entity.setDownloadComplete(true);
                    this.entity.setState(1);
                    callback.updateSpeed(0L);
                    callback.sendMessage(6);
                    callback.updateProgress(this.state.progress);
                }
            }
        } catch (IOException e) {
            // Any failure to connect, read or write ends up here; unlike a stop, each failing
            // thread reports onFail itself, not only the last one.
            e.printStackTrace();
            this.state.running = false;
            this.listener.onFail();
        } finally {
            // Runs on the cancel and stop returns as well, so the connection is released on every
            // path.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** A thread's id, the file it writes and whether it can resume from a progress record. */
    public static final class ThreadConfig {
        public final int threadId;
        /**
         * Downloader passes the entity's download path itself here, so the thread writes straight
         * into the final file.
         */
        public final File tempFile;
        public final boolean resumable;

        public ThreadConfig(int threadId, File tempFile, boolean resumable) {
            this.threadId = threadId;
            this.tempFile = tempFile;
            this.resumable = resumable;
        }
    }
}
