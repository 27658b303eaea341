/*
 * Closing opens a session and closes it quietly, discarding any close error.
 */
package app.ui;

import java.io.Closeable;

public abstract class ResourceHandle implements Closeable {

    public abstract CacheSession openSession();

    public abstract long cacheSize();

    @Override
    public final void close() {
        IoUtils.closeQuietly(openSession());
    }
}
