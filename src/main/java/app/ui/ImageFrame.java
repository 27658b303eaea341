/*
 * Declares a frame-sequence contract: buffer access, frame count and index, delay and duration,
 * stepping with advance, and a nullable bitmap.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface ImageFrame {

  void clear();

  @NonNull
  ByteBuffer getData();

  void advance();

  int getFrameCount();

  int getDelay();

  @Nullable Bitmap getBitmap();

  int getDuration();

  int getIndex();

  interface FrameListener {
  }

}
