/*
 * Offers one range check on buffer arguments and the default charset, UTF-8.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BufferChecks {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private BufferChecks() {
    }

    /** Throws unless {@code offset} and {@code byteCount} lie within {@code size}. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing offset and byteCount is negative if either one is. Comparing size - offset avoids
        // overflowing offset + byteCount. For example, size 10 with offset 4 and byteCount 7
        // throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
