/*
 * Cancels one HTTP/2 stream. It sends RST_STREAM with CANCEL for the stream id, then removes that
 * stream from the connection's stream map while holding the connection's lock. It returns -1
 * whether the write succeeds or throws IOException.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class StreamCancelTask extends NamedTask {
    public final Connection2 client;
    public final int streamId;
    public final List requestHeaders;

    public StreamCancelTask(String name, Connection2 connection, int streamId, List requestHeaders) {
        super(name, true);
        this.client = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public final long runOnce() {
        // getClass() on pushObserver throws NullPointerException if it is null, before anything is
        // written.
        this.client.pushObserver.getClass();
        NullChecks.checkParameterNotNull(this.requestHeaders, "requestHeaders");
        try {
            this.client.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // The map is changed only under the connection's monitor, and only after the reset
            // frame was written without error.
            synchronized (this.client) {
                this.client.streams.remove(this.streamId);
            }
            return -1;
        } catch (IOException unused) {
            return -1;
        }
    }
}
