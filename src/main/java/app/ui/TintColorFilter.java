/*
 * SRC_ATOP tint: the color covers only pixels that are already drawn and keeps their alpha.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

public final class TintColorFilter extends PorterDuffColorFilter {
  public TintColorFilter(@ColorInt int color) {
    super(color, PorterDuff.Mode.SRC_ATOP);
  }
}
