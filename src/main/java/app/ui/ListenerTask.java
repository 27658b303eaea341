/*
 * Task that hands one HTTP/2 stream to the owning connection's listener. If onStream throws an
 * IOException, the failure is logged with the connection name and the stream is closed with
 * PROTOCOL_ERROR.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.platform.Platform;

public final class ListenerTask extends NamedTask {
    public final Http2Stream stream;
    public final Connection2.Owner owner;
    public final List listeners;

    public ListenerTask(String name, Http2Stream stream, Connection2.Owner owner, List listeners) {
        super(name, true);
        this.stream = stream;
        this.owner = owner;
        this.listeners = listeners;
    }

    @Override
    public final long runOnce() {
        try {
            this.owner.outer.listener.onStream(this.stream);
        } catch(IOException e) {
            Platform logger = Platform.get();
            String msg = "Http2Connection.Listener failure for " + this.owner.outer.connectionName;
            logger.log(msg, 4, e);
            try {
                // An IOException thrown by the close itself is swallowed, so runOnce still returns
                // normally.
                this.stream.close(ErrorCode.PROTOCOL_ERROR, e);
            } catch(IOException e2) {
            }
        }
        // -1 is returned whether or not the listener failed.
        return -1L;
    }
}
