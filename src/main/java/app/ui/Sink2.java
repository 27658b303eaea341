package app.ui;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Receives a stream of bytes from a {@link Buffer2}. */
public interface Sink2 extends Closeable, Flushable {
    /** Removes {@code byteCount} bytes from {@code source} and appends them to this sink. */
    void write(Buffer2 source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    Timeout2 timeout();

    @Override
    void close() throws IOException;
}
