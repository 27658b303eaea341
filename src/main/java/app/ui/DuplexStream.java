/*
 * Stream that keeps an OkHttp Exchange together with a source and sink, while the superclass
 * receives a separate source and sink.
 */
package app.ui;

import okhttp3.internal.connection.Exchange;
import okio.BufferedSink;
import okio.BufferedSource;

public final class DuplexStream extends Stream {
    public final Exchange connection;
    public final BufferedSource source;
    public final BufferedSink sink;

    public DuplexStream(Exchange connection, BufferedSource source, BufferedSink sink, BufferedSource okIO1, BufferedSink okIO2) {
        super(okIO1, okIO2);
        this.connection = connection;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final void close() {
        // Closing reports the body as complete to the exchange for both the response and the
        // request, with -1 as the byte count and no exception.
        connection.bodyComplete(-1L, true, true, null);
    }
}
