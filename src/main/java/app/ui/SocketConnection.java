package app.ui;

import java.io.IOException;
import java.net.Socket;

/** A connection over a socket, with the buffered source and sink that read and write it. */
public abstract class SocketConnection {
    public final Socket socket;
    public final CacheSession socketSource;
    public final BufferedSink2 socketSink;

    public SocketConnection(Socket socket, CacheSession socketSource, BufferedSink2 socketSink) {
        this.socket = socket;
        this.socketSource = socketSource;
        this.socketSink = socketSink;
    }

    /** The codec for the next exchange on this connection. */
    public abstract Frame newCodec(HttpClientConfig client, RealChain chain, Connection connection) throws IOException;
}
