/*
 * Carries an image's pixel size and label. The constructor does not set the bitmap, so it stays
 * null until it is assigned.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class ImageInfo {
  public final int width;
  public final int height;

  public final String label;
  @Nullable public Bitmap bitmap;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ImageInfo(int width, int height, String type, String label) {
    this.width = width;
    this.height = height;
    this.label = label;
  }
}
