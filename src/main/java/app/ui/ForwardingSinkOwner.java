/*
 * Stream pair bound to a connection, where closing the streams shuts the connection down. The
 * close reads the active codec under the connection's lock, then passes it to shutdown.
 */
package app.ui;

import java.io.IOException;

public final class ForwardingSinkOwner extends WebSocketSession.Streams {
    public final Connection owner;

    public ForwardingSinkOwner(CacheSession cacheSession, BufferedSink2 bufferedSink2,
                               Connection owner) {
        super(cacheSession, bufferedSink2);
        this.owner = owner;
    }

    @Override
    public final void close() throws IOException {
        Connection connection = this.owner;
        Frame frame;
        synchronized (connection.lock) {
            frame = connection.activeCodec;
        }
        // The shutdown call runs after the lock is released, using the codec value read inside it.
        this.owner.shutdown(true, frame, null);
    }
}
