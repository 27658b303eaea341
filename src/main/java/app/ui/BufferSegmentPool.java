/*
 * Keeps a singly linked free list of segments under a class-wide lock. take() pops the head or
 * allocates a fresh segment. recycle() pushes an unlinked, unshared segment back, with its pos and
 * limit reset, while the byte count stays within the cap.
 */
package app.ui;

// Pool of reusable 8192-byte segments, holding at most 65536 bytes.
public final class BufferSegmentPool {
    public static BufferSegment head;
    public static long poolByteCount;

    public static BufferSegment take() {
        synchronized (BufferSegmentPool.class) {
            if (head != null) {
                BufferSegment segment = head;
                head = segment.next;
                segment.next = null;
                poolByteCount -= 8192;
                return segment;
            }
            return new BufferSegment();
        }
    }

    public static void recycle(BufferSegment segment) {
        // Only fully unlinked segments may be pooled; a segment still linked either way throws.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        if (segment.shared) {
            return;
        }
        synchronized (BufferSegmentPool.class) {
            long j = poolByteCount + 8192;
            // The cap admits eight segments: at 57344 bytes one more fits exactly (65536), but at
            // 65536 the next segment is dropped.
            if (j > 65536) {
                return;
            }
            poolByteCount = j;
            segment.next = head;
            segment.limit = 0;
            segment.pos = 0;
            head = segment;
        }
    }
}
