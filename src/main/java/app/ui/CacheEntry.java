/*
 * Contract for one cache slot: read or remove the stored response, open a write, replace it, and
 * count hits and misses.
 */
package app.ui;

import java.io.IOException;

import okhttp3.internal.cache.CacheRequest;

public interface CacheEntry {
    Response2 get() throws IOException;

    CacheRequest openSource() throws IOException;

    void remove() throws IOException;

    void update(Response2 previous, Response2 current);

    void trackHit();

    void trackMiss();
}
