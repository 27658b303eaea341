/*
 * Input stream wrapper that, after mark, stops reading once the mark limit's worth of bytes has
 * been consumed. markLimit counts down through read and skip, and reset clears it.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
  /**
   * Integer.MIN_VALUE means no mark is active, so no cap applies.
   */
  public int markLimit = Integer.MIN_VALUE;

  public LimitedInputStream(@NonNull TrackingInputStream trackingInputStream) {
    super(trackingInputStream);
  }

  @Override
  public final int available() throws IOException {
    return markLimit == Integer.MIN_VALUE
        ? super.available()
        : Math.min(markLimit, super.available());
  }

  @Override
  public final synchronized void mark(int limit) {
    super.mark(limit);
    markLimit = limit;
  }

  @Override
  public final int read() throws IOException {
    if (clampToLimit(1) == -1) {
      return -1;
    }

    int result = super.read();
    consumeBytes(1);
    return result;
  }

  @Override
  public final synchronized void reset() throws IOException {
    super.reset();
    // Clearing the limit after reset removes the cap until the next mark.
    markLimit = Integer.MIN_VALUE;
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    byteCount = clampToLimit(byteCount);
    if (byteCount == -1) {
      // When the limit is used up, skip reports zero bytes skipped.
      return 0;
    }

    byteCount = super.skip(byteCount);
    consumeBytes(byteCount);
    return byteCount;
  }

  public final void consumeBytes(long byteCount) {
    // A -1 result means end of stream and consumes nothing.
    if (markLimit != Integer.MIN_VALUE && byteCount != -1) {
      markLimit = (int) (markLimit - byteCount);
    }
  }

  @Override
  public final int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    // After mark(100), a request for 256 bytes is cut to 100; once those are read the limit is 0
    // and further reads return -1.
    byteCount = (int) clampToLimit(byteCount);
    if (byteCount == -1) {
      return -1;
    }

    var result = super.read(buffer, byteOffset, byteCount);
    consumeBytes(result);
    return result;
  }

  public final long clampToLimit(long byteCount) {
    if (markLimit == 0) {
      return -1;
    } else if (markLimit != Integer.MIN_VALUE && byteCount > markLimit) {
      return markLimit;
    } else {
      return byteCount;
    }
  }
}
