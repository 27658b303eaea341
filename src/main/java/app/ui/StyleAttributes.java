/*
 * A mutable holder of view style settings with public fields, all of which start as zero, false or
 * null; gradientColors holds packed ARGB color ints.
 */
package app.ui;

import androidx.annotation.ColorInt;

public final class StyleAttributes {
    public boolean enabled;

    @ColorInt
    public int[] gradientColors;

    public int borderWidth;

    public int strokeWidth;

    public int cornerRadius;

    public int paddingStart;

    public int paddingEnd;

    public int gravity;

    public int minHeight;

    public int maxLines;

    public boolean showProgress;
}
