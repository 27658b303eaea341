package app.ui;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The source and sink of one connection's two directions; closing it releases the connection.
 */
public abstract class Stream implements Closeable {
    public final BufferedSource source;
    public final BufferedSink sink;

    public Stream(BufferedSource source, BufferedSink sink) {
        this.source = source;
        this.sink = sink;
    }
}
