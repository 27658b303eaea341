package app.ui;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPoolOutputStream extends OutputStream {
  public final ValueStore pool;
  @NonNull public final OutputStream out;
  public byte[] buffer;
  public int count;

  public BufferedPoolOutputStream(@NonNull FileOutputStream out, @NonNull ValueStore pool) {
    this.out = out;
    this.pool = pool;
    buffer = pool.getAs(65536, byte[].class);
  }

  @Override
  public void write(@NonNull byte[] bytes) throws IOException {
    write(bytes, 0, bytes.length);
  }

  @Override
  public void write(@NonNull byte[] bytes, int offset, int byteCount) throws IOException {
    int current = 0;
    do {
      int left = byteCount - current;
      int position = offset + current;
      if (count == 0 && left >= buffer.length) {
        // We have no buffered data and the data to write is larger than our buffer, write it
        // directly.
        out.write(bytes, position, left);
        return;
      }
      int numBytes = Math.min(left, buffer.length - count);
      // Write the data to the buffer.
      System.arraycopy(bytes, position, buffer, count, numBytes);
      count += numBytes;
      current += numBytes;
      if (count == buffer.length && count > 0) {
        // Our buffer is full, copy to the delegate and reset.
        out.write(buffer, 0, count);
        count = 0;
      }
    } while (current < byteCount);
  }

  @Override
  public void flush() throws IOException {
    if (count > 0) {
      // Write anything we've buffered.
      out.write(buffer, 0, count);
      count = 0;
    }
    out.flush();
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      out.close();
    }
    if (buffer != null) {
      pool.addItem(buffer);
      buffer = null;
    }
  }

  @Override
  public void write(int oneByte) throws IOException {
    // Write directly to our buffer in this case.
    buffer[count++] = (byte) oneByte;
    if (count == buffer.length && count > 0) {
      // Our buffer is full, copy to the delegate and reset.
      out.write(buffer, 0, count);
      count = 0;
    }
  }
}
