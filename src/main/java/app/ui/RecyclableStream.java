package app.ui;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A buffered stream whose 64 KiB buffer is taken from the array pool; release() hands it back. */
public final class RecyclableStream extends BufferedInputStream {
    public final EventSink pool;

    public RecyclableStream(InputStream in, EventSink pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = pool.getService(65536, byte[].class);
    }

    public synchronized void release() {
        if (buf != null) {
            pool.accept(buf);
            buf = null;
        }
    }
}
