/*
 * Wraps a non-null byte array as a resource; the array is kept as given, and recycling does
 * nothing.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

public final class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    Preconditions.checkNotNull(bytes);
    this.bytes = bytes;
  }

  @Override
  @NonNull
  public final Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  @NonNull
  public final byte[] get() {
    return bytes;
  }

  @Override
  public final int getSize() {
    // Size is the array length, so a 1024-element array reports 1024.
    return bytes.length;
  }

  @Override
  public final void recycle() {
    // Do nothing.
  }
}
