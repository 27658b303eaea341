package app.ui;

import java.io.IOException;

import okio.Okio;

public final class CleanupTask extends NamedTask {
    public final JournalBackedCache cache;

    public CleanupTask(JournalBackedCache cache, String name) {
        super(name, true);
        this.cache = cache;
    }

    @Override
    public final long runOnce() {
        synchronized (this.cache) {
            JournalBackedCache current = this.cache;
            if (!current.open || current.closed) {
                return -1;
            }
            try {
                this.cache.trimToSize();
            } catch (IOException e) {
                this.cache.rebuildFailed = true;
            }
            try {
                if (this.cache.journalRebuildRequired()) {
                    this.cache.rebuildJournal();
                    this.cache.redundantOpCount = 0;
                }
            } catch (IOException e) {
                JournalBackedCache failed = this.cache;
                failed.hasJournalError = true;
                // Further journal writes are discarded after a failed rebuild.
                failed.journalWriter = Okio.buffer(Okio.blackhole());
            }
            return -1;
        }
    }
}
