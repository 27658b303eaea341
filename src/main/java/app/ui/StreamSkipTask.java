/*
 * Runs a task that discards a stream's pending bytes from a buffer, resets that HTTP/2 stream with
 * CANCEL and removes it from the connection's stream map.
 */
package app.ui;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.PushObserver;

public final class StreamSkipTask extends NamedTask {
    public final Connection2 connection;
    public final int streamId;
    public final Buffer source;
    public final int byteCount;

    public StreamSkipTask(String name, Connection2 connection, int streamId, Buffer buffer, int byteCount, boolean flag) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = buffer;
        this.byteCount = byteCount;
    }

    // Discards the pending data, cancels the stream and forgets it.
    @Override
    public final long runOnce() {
        try {
            PushObserver arrayUtils = this.connection.pushObserver;
            BufferedSource b = this.source;
            int i = this.byteCount;
            // This throws NullPointerException before any bytes are skipped if pushObserver is
            // null.
            arrayUtils.getClass();
            b.skip((long) i);
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // Holding the connection's monitor keeps the removal from interleaving with other
            // blocks synchronized on the same connection.
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
        } catch (IOException ignore) {
        }
        // Every path, including failure, returns -1.
        return (long) -1;
    }
}
