/*
 * Compresses bytes with a Deflater and writes the output into another buffered sink. write feeds
 * the source's segments to the deflater one at a time and drains output after each. flush does a
 * sync flush before flushing the downstream sink. close finishes the stream, releases the deflater
 * and closes the sink.
 */
package app.ui;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink2 {
    public boolean closed;
    public final Deflater deflater;
    public final BufferedSink2 sink;

    public DeflaterSink(BufferedSink2 sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    @Override // Sink2, java.io.Flushable
    public void flush() throws IOException {
        deflate(true);
        sink.flush();
    }

    @Override // Sink2
    public void write(Buffer2 source, long j) throws IOException {
        BufferChecks.checkOffsetAndCount(source.size, 0L, j);
        while (j > 0) {
            BufferSegment segment = source.head;
            // Takes at most the head segment's readable bytes. For example, j of 10000 with 8192
            // readable takes 8192 now and 1808 from the next segment.
            int min = (int) Math.min(j, segment.limit - segment.pos);
            deflater.setInput(segment.data, segment.pos, min);
            // Output is drained after every setInput because the deflater keeps a reference to
            // this segment's array, which is recycled once it is consumed.
            deflate(false);
            source.size -= min;
            segment.pos += min;
            if (segment.pos == segment.limit) {
                source.head = segment.pop();
                BufferSegmentPool.recycle(segment);
            }
            j -= min;
        }
    }

    public void deflate(boolean syncFlush) throws IOException {
        Buffer2 buffer = sink.buffer();
        while (true) {
            BufferSegment s = buffer.writableSegment(1);
            // Mode 2 is Deflater.SYNC_FLUSH, which pushes out all pending output; output goes
            // after limit in the tail segment.
            int deflated = syncFlush ? deflater.deflate(s.data, s.limit, 8192 - s.limit, 2) : deflater.deflate(s.data, s.limit, 8192 - s.limit);
            if (deflated > 0) {
                s.limit += deflated;
                buffer.size += deflated;
                sink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // A tail segment that received nothing is recycled, so the buffer is not left with
                // an empty segment.
                if (s.pos == s.limit) {
                    buffer.head = s.pop();
                    BufferSegmentPool.recycle(s);
                    return;
                }
                return;
            }
        }
    }

    @Override // Sink2
    public void close() throws IOException {
        if (closed) {
            return;
        }
        Throwable throwable = null;
        // Each close step runs even if an earlier one fails; the first throwable is rethrown after
        // closed is set.
        try {
            deflater.finish();
            deflate(false);
        } catch (Throwable thrown) {
            throwable = thrown;
        }
        try {
            deflater.end();
        } catch (Throwable thrown2) {
            if (throwable == null) {
                throwable = thrown2;
            }
        }
        try {
            sink.close();
        } catch (Throwable thrown3) {
            if (throwable == null) {
                throwable = thrown3;
            }
        }
        closed = true;
        if (throwable != null) {
            Charset charset = BufferChecks.DEFAULT_CHARSET;
            sneakyRethrow(throwable);
        }
    }

    @Override // Sink2
    public Timeout2 timeout() {
        return sink.timeout();
    }

    public String toString() {
        return "DeflaterSink(" + sink + ")";
    }

    // Rethrows the throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
