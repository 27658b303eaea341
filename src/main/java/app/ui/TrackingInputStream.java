/*
 * InputStream wrapper that passes every call to the wrapped stream. For read and skip it also
 * stores any IOException before rethrowing it, so the failure can be inspected after the exception
 * has propagated. POOL is a static ArrayDeque guarded by its own lock and created empty in the
 * static initializer.
 */
package app.ui;

import androidx.annotation.GuardedBy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class TrackingInputStream extends InputStream {
    @GuardedBy("POOL")
    public static final ArrayDeque POOL;
    /**
     * Holds the most recent IOException from read or skip; each new failure overwrites it, and
     * nothing here clears it.
     */
    public IOException exception;
    /**
     * Must be set before any call, or the delegation throws a NullPointerException.
     */
    public InputStream wrapped;

    static {
        char[] table = ImageUtils.HEX_DIGITS;
        // Initial capacity 0; the deque grows as elements are added.
        POOL = new ArrayDeque<>(0);
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            // Returns the byte, or -1 at end of stream; only IOException is intercepted, and other
            // exceptions pass through without being recorded.
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        try {
            return this.wrapped.skip(j);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.wrapped.read(bArr);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.wrapped.read(bArr, i, i2);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.wrapped.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        this.wrapped.mark(i);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }
}
