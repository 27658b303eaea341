package app.ui;

import java.io.IOException;
import java.io.InputStream;

/** A ByteSource reading from an InputStream under a timeout; closing it closes the stream. */
public final class InputStreamSource implements ByteSource {
    public final InputStream in;
    public final Timeout2 timeout;

    public InputStreamSource(InputStream in, Timeout2 timeout) {
        this.in = in;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
