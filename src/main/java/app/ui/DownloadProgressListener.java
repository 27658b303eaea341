/*
 * Tracks the progress of one tagged download in a shared record and collects named entries into it
 * while the download is active.
 */
package app.ui;

import java.util.HashMap;

public final class DownloadProgressListener implements ProgressTracker.ProgressListener {
    public final boolean DEFAULT_ACTIVE = true;
    public final ProgressTracker.ProgressRecord record;
    public final String tag;

    public DownloadProgressListener(ProgressTracker.ProgressRecord record, String tag) {
        this.record = record;
        this.tag = tag;
    }

    @Override
    public final boolean isIdle(long time) {
        ProgressTracker.ProgressRecord current = this.record;
        // Idle unless progress and total are both positive and a tag is set; the time argument is
        // not used.
        return current.progress <= 0L || current.total <= 0L || current.tag == null;
    }

    @Override
    public final boolean onProgress(long progress, long total, String tag) {
        // Tag must be non-null; updates for other tags leave the record untouched, and true is
        // returned either way.
        if (!tag.equals(this.tag)) {
            return true;
        }
        ProgressTracker.ProgressRecord current = this.record;
        current.progress = progress;
        current.tag = tag;
        current.total = total;
        if (!this.DEFAULT_ACTIVE) {
            return false;
        }
        return true;
    }

    @Override
    public final void recordEntry(int code, String key, String first, String second) {
        ProgressTracker.ProgressRecord current = this.record;
        // Same activity test as isIdle: entries arrive only while the download is active. A
        // repeated key replaces the earlier entry.
        if (current.progress > 0L && current.total > 0L && current.tag != null) {
            if (current.entries == null) {
                current.entries = new HashMap<>();
            }

            // Stored as first, second, then the code as a string.
            current.entries.put(key, new String[]{first, second, "" + code});
        }
    }
}
