/*
 * Adapts an OutputStream to Sink2. write drains bytes from a Buffer2's head segments into the
 * stream and checks the timeout before each segment; flush, close and timeout delegate.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink2 {
  public final OutputStream out;
  public final Timeout2 timeout;

  public OutputStreamSink(OutputStream out, Timeout2 timeout) {
    this.out = out;
    this.timeout = timeout;
  }

  @Override public final void write(Buffer2 source, long byteCount) throws IOException {
    // A byteCount outside 0 to source.size is rejected before anything is written.
    BufferChecks.checkOffsetAndCount(source.size, 0, byteCount);
    while (byteCount > 0) {
      timeout.throwIfReached();
      BufferSegment head = source.head;
      // Example: a head segment with pos 100 and limit 8192, and byteCount 10000, copies 8092
      // bytes and leaves 1908 for the next segment.
      int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
      out.write(head.data, head.pos, toCopy);

      head.pos += toCopy;
      byteCount -= toCopy;
      source.size -= toCopy;

      // A fully used segment is unlinked and returned to the pool; a partly used one stays as
      // head.
      if (head.pos == head.limit) {
        source.head = head.pop();
        BufferSegmentPool.recycle(head);
      }
    }
  }

  @Override public final void flush() throws IOException {
    out.flush();
  }

  @Override public final void close() throws IOException {
    out.close();
  }

  @Override public final Timeout2 timeout() {
    return timeout;
  }

  @Override public final String toString() {
    return "sink(" + out + ")";
  }
}
