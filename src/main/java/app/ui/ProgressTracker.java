package app.ui;

import java.util.HashMap;

/**
 * Download progress bookkeeping: a listener hears progress and entries, a record keeps the
 * latest progress of one tagged download (DownloadProgressListener).
 */
public final class ProgressTracker {
    private ProgressTracker() {
    }

    public interface ProgressListener {
        /** Whether no download has reported progress yet. */
        boolean isIdle(long time);

        /** Progress of the download with the tag; false stops further reports. */
        boolean onProgress(long progress, long total, String tag);

        /** Keeps an entry (two values and a code) under the key. */
        void recordEntry(int code, String key, String first, String second);
    }

    /** The latest progress, total and tag of a download, and its entries by key. */
    public static final class ProgressRecord {
        public long progress;
        public long total;
        public String tag;
        public HashMap<String, String[]> entries;
    }
}
