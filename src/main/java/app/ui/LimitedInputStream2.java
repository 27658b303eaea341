/*
 * Wraps a stream so that, after mark is called, read, skip and available never go beyond the
 * mark's read limit; reset removes that limit. Each read and skip first asks clampToLimit how much
 * it may take. It then reports the amount actually taken to consume, which lowers the remaining
 * limit.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends FilterInputStream {

    // Integer.MIN_VALUE means no mark is set
    public int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream2(@NonNull InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public int available() throws IOException {
        // Without a mark this reports the wrapped stream's value; with one, it reports no more
        // than what the limit still allows.
        return markLimit == Integer.MIN_VALUE
                ? super.available()
                : Math.min(markLimit, super.available());
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        markLimit = readlimit;
    }

    @Override
    public int read() throws IOException {
        long bytesRead = clampToLimit(1);
        if (bytesRead == -1) {
            return -1;
        } else {
            int result = super.read();
            consume(1);
            return result;
        }
    }

    @Override
    public int read(@NonNull final byte[] b, final int off, final int len) throws IOException {
        long bytesRead = clampToLimit(len);
        if (bytesRead == -1) {
            return -1;
        }
        // Only the clamped count is requested. For example, len 100 with 30 left reads at most 30;
        // then 0 remain, so the next read returns -1.
        int deltaBytesRead = super.read(b, off, (int) bytesRead);
        consume(deltaBytesRead);
        return deltaBytesRead;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // After a reset, reads are unbounded until mark is called again.
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        long bytesToSkip = clampToLimit(n);
        if (bytesToSkip == -1) {
            // Returns 0 instead of -1 when the limit is used up, because skip returns a count.
            return 0;
        }
        long skippedBytes =  super.skip(bytesToSkip);
        consume(skippedBytes);
        return skippedBytes;
    }

    // Returns -1 once the mark limit is used up
    public final long clampToLimit(long byteCount) {
        if (markLimit == 0) {
            return -1;
        } else if ((markLimit != Integer.MIN_VALUE) && (byteCount > markLimit)) {
            return markLimit;
        } else {
            return byteCount;
        }
    }

    public final void consume(long deltaBytesRead) {
        // An end-of-stream result of -1 is ignored, so it never raises the remaining limit.
        if (markLimit != Integer.MIN_VALUE && deltaBytesRead != -1) {
            markLimit = (int) (markLimit - deltaBytesRead);
        }
    }


}
