package app.ui;

import java.io.Closeable;
import java.io.IOException;

/** A closeable byte stream with a timeout, as wrapped by {@link ForwardingIo}. */
public interface IoStream extends Closeable {
    Timeout2 timeout();

    @Override
    void close() throws IOException;
}
