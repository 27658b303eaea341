package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

/**
 * The state of an HTTP/2 connection that its tasks use: its name and listener, the frame writer,
 * the observer of pushed streams and the ids of the pushed streams still open. Owner is the
 * reader that belongs to one connection.
 */
public final class Connection2 {
    public final String connectionName;
    public final Http2Connection.Listener listener;
    public final Http2Writer writer;
    public final PushObserver pushObserver;
    public final Set<Integer> streams = new LinkedHashSet<>();

    public Connection2(String connectionName, Http2Connection.Listener listener, Http2Writer writer, PushObserver pushObserver) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = writer;
        this.pushObserver = pushObserver;
    }

    /** The reader of one connection's frames. */
    public final class Owner {
        public final Connection2 outer = Connection2.this;
    }
}
