/*
 * Runs as a named task on a push-data event. It discards the pushed bytes, resets the stream with
 * ErrorCode.CANCEL, and removes the stream id from the connection's stream map.
 */
package app.ui;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.PushObserver;

/**
 * Skips the pushed bytes of a stream, sends code 6 for that stream and drops its id
 * from the connection's pushed streams.
 */
public final class PushDataTask extends NamedRunnable {
    public final int byteCount;
    public final Connection2 connection;
    public final Buffer2 source;
    public final int streamId;

    /**
     * The trailing boolean is accepted but not stored. objArr fills the two %s slots of the task
     * name.
     */
    public PushDataTask(Connection2 connection, Object[] objArr, int streamId, Buffer2 source, int byteCount, boolean z) {
        super("OkHttp %s Push Data[%s]", objArr);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final void execute() {
        try {
            PushObserver constantHolder = this.connection.pushObserver;
            Buffer2 buffer2 = this.source;
            int i = this.byteCount;
            // getClass() only forces a null check on the push observer before any bytes are
            // skipped.
            constantHolder.getClass();
            buffer2.skip(i);
                this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                // The stream map is guarded by the connection's monitor. Any IOException from
                // skipping or writing ends the task quietly, with the stream left in the map.
                synchronized (this.connection) {
                    this.connection.streams.remove(this.streamId);
                }
        } catch (IOException unused) {
        }
    }
}
