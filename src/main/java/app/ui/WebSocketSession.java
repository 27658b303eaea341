package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.net.ProtocolException;

/**
 * A web socket over an upgraded HTTP connection: checks the upgrade response, takes over the
 * connection's streams and reads frames until it is closed, reporting to its listener.
 */
public abstract class WebSocketSession {
    public final SocketEventAdapter listener;

    public WebSocketSession(SocketEventAdapter listener) {
        this.listener = listener;
    }

    /** Stops the socket after an error and reports it (with the response, when there is one). */
    public abstract void fail(Exception e, Response2 response);

    /** Throws when the response does not accept the upgrade to a web socket. */
    public abstract void checkUpgrade(Response2 response) throws ProtocolException;

    public abstract void startStreams(String name, Streams streams) throws IOException;

    public abstract void readLoop() throws IOException;

    /** The source and sink of the connection the socket took over; closing them ends it. */
    public abstract static class Streams implements Closeable {
        public final CacheSession source;
        public final BufferedSink2 sink;

        public Streams(CacheSession source, BufferedSink2 sink) {
            this.source = source;
            this.sink = sink;
        }
    }
}
