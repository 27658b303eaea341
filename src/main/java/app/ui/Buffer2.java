package app.ui;

import java.io.EOFException;

/**
 * Bytes held in a circular list of {@link BufferSegment}s taken from and returned to
 * {@link BufferSegmentPool}.
 */
public final class Buffer2 {
    /** First segment, or null when the buffer is empty. */
    public BufferSegment head;
    /** Number of bytes held. */
    public long size;

    /** Returns a tail segment with room for at least {@code minimumCapacity} bytes. */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > 8192) throw new IllegalArgumentException();
        if (head == null) {
            head = BufferSegmentPool.take();
            head.next = head;
            head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            BufferSegment segment = BufferSegmentPool.take();
            tail.insertAfter(segment);
            tail = segment;
        }
        return tail;
    }

    /** Discards {@code byteCount} bytes from the head; throws if the buffer holds fewer. */
    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            if (head == null) throw new EOFException();
            int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
            size -= toSkip;
            byteCount -= toSkip;
            head.pos += toSkip;
            if (head.pos == head.limit) {
                BufferSegment toRecycle = head;
                head = toRecycle.pop();
                BufferSegmentPool.recycle(toRecycle);
            }
        }
    }
}
