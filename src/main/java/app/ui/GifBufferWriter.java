package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Byte buffer helpers.
 */
public final class GifBufferWriter {
    /**
     * A shared 16 KiB scratch array for copying streams; a caller takes it out while it reads and
     * puts it back when done.
     */
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();
}
