package app.ui;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A {@link java.io.BufferedOutputStream}-like stream that takes its byte array from an
 * {@link EventSink} and hands it back on close.
 */
public final class PooledBufferedOutputStream extends OutputStream {
  /**
   * A 64 KiB array taken from the pool. It is handed back and set to null on close, so the stream
   * cannot be written after closing.
   */
  public byte[] buffer;

  public int count;

  @NonNull public final OutputStream out;

  public final EventSink pool;

  public PooledBufferedOutputStream(@NonNull FileOutputStream out, @NonNull EventSink pool) {
    this.out = out;
    this.pool = pool;
    buffer = pool.getService(65536, byte[].class);
  }

  @Override
  public final void write(@NonNull byte[] b) throws IOException {
    this.write(b, 0, b.length);
  }

  @Override
  public final void write(@NonNull byte[] b, int offset, int length) throws IOException {
    // The initial offset in the array to write from. May change if we don't immediately
    // write out bytes.
    int readStartPos = 0;
    // Keep writing out new buffers until we've at least written out everything in `b`.
    do {
      int bytesToWrite = length - readStartPos;
      int writeStartPos = offset + readStartPos;
      // If we've already written bytes to the buffer or we don't have enough bytes left to write,
      // to justify writing directly, copy them into the buffer to later write out.
      if (count == 0 && bytesToWrite >= buffer.length) {
        // Bypass the buffer
        out.write(b, writeStartPos, bytesToWrite);
        return;
      }

      int bytesToCopy = Math.min(bytesToWrite, buffer.length - count);
      System.arraycopy(b, writeStartPos, buffer, count, bytesToCopy);
      count += bytesToCopy;
      readStartPos += bytesToCopy;
      if (count == buffer.length && count > 0) {
        out.write(buffer, 0, count);
        count = 0;
      }
    } while (readStartPos < length);
  }

  @Override
  public final void write(int oneByte) throws IOException {
    buffer[count] = (byte) oneByte;
    count++;
    if (count == buffer.length && count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }

  @Override
  public final void flush() throws IOException {
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
    out.flush();
  }

  @Override
  public final void close() throws IOException {
    try {
      flush();
    } finally {
      out.close();
    }
    // The null check keeps a repeated close from returning the same array to the pool twice.
    if (buffer != null) {
      pool.accept(buffer);
      buffer = null;
    }
  }
}
