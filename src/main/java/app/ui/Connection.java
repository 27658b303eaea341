package app.ui;

import java.io.IOException;

/**
 * Finds a connection for a call's exchanges and tracks the codec in use; lock guards activeCodec.
 */
public abstract class Connection {
    public final Object lock = new Object();
    public Frame activeCodec;

    public abstract SocketConnection findHealthyConnection(int connectTimeout, int readTimeout, int writeTimeout,
            int pingInterval, boolean retryOnConnectionFailure, boolean doExtensiveHealthChecks) throws IOException;

    public abstract SocketConnection currentConnection();

    /** No further exchanges may use the current connection. */
    public abstract void disallowNewStreams();

    /** Ends the exchange of codec; noNewStreams also keeps the connection from further use. */
    public abstract void shutdown(boolean noNewStreams, Frame codec, IOException e);
}
