package app.ui;

import java.io.Closeable;

/** A source of bytes that {@link BufferedSink2#readAll(ByteSource)} drains. */
public interface ByteSource extends Closeable {
}
