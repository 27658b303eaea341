/*
 * Pairs an Okio Buffer with a raw-mode Inflater through an InflaterSource, so compressed bytes
 * written into buffer can be read back inflated from source.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.InflaterSource;
import okio.Source;

public final class InflatingSource implements Closeable {
    public final boolean nowrap;
    public final Buffer buffer;
    public final Inflater inflater;
    public final InflaterSource source;

    public InflatingSource(boolean nowrap) {
        Buffer buffer = new Buffer();
        this.buffer = buffer;
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        this.source = new InflaterSource((Source) buffer, inflater);
        this.nowrap = nowrap;
    }

    @Override
    public final void close() throws IOException {
        // Okio's InflaterSource close ends the Inflater and closes the buffer as well.
        this.source.close();
    }
}
