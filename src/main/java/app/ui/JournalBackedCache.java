package app.ui;

import java.io.IOException;

import okio.BufferedSink;

/**
 * A disk cache that records its operations in a journal. Its cleanup task trims it to size and
 * rebuilds the journal once enough redundant operations have piled up; the flags record the last
 * failure of each.
 */
public abstract class JournalBackedCache {
    public boolean open;
    public boolean closed;
    public boolean rebuildFailed;
    public boolean hasJournalError;
    public int redundantOpCount;
    public BufferedSink journalWriter;

    public abstract void trimToSize() throws IOException;

    public abstract boolean journalRebuildRequired();

    public abstract void rebuildJournal() throws IOException;
}
