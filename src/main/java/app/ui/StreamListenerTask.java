/*
 * Named task that hands a newly opened HTTP/2 stream to the connection's listener. If the listener
 * throws IOException, the failure is logged with the connection name and the stream is closed with
 * PROTOCOL_ERROR. An error while closing is ignored.
 */
package app.ui;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.platform.Platform;

public final class StreamListenerTask extends NamedRunnable {
    public final Connection2.Owner reader;
    public final Http2Stream newStream;

    public StreamListenerTask(Connection2.Owner reader, Object[] objArr, Http2Stream http2Stream) {
        // The format string and objArr give the task its name, so objArr must supply values
        // matching %s and %d.
        super("OkHttp %s stream %d", objArr);
        this.reader = reader;
        this.newStream = http2Stream;
    }

    @Override
    public final void execute() {
        try {
            this.reader.outer.listener.onStream(this.newStream);
        } catch (IOException e) {
            Platform.get().log("Http2Connection.Listener failure for " + this.reader.outer.connectionName, 4, e);
            try {
                this.newStream.close(ErrorCode.PROTOCOL_ERROR, null);
            } catch (IOException unused) {
            }
        }
    }
}
