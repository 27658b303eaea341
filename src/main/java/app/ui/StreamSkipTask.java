package app.ui;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;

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
    public final long execute() {
        // An IOException from skip also skips the cancel and the removal; the stream then stays in
        // the map.
        try {
            ArrayUtils arrayUtils = this.connection.utils;
            BufferedSource b = this.source;
            int i = this.byteCount;
            arrayUtils.getClass();
            // Consumes exactly byteCount bytes, so later reads of the source start after this
            // stream's data even though the stream is dropped.
            b.skip((long) i);
            this.connection.errors.setStatus(this.streamId, ErrorCode2.CANCEL);
            // Removal holds the connection's monitor.
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
        } catch (IOException ignore) {
        }
        return (long) -1;
    }
}
