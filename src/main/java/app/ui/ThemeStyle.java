/*
 * Immutable bundle of text and appearance settings for one styled item, with a hash built from its
 * first several fields.
 */
package app.ui;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ThemeStyle {
    public final float cornerRadius;
    public final boolean clickable;
    public final float strokeWidth;
    public final int gravity;
    public final int lineSpacing;
    public final String title;
    public final float textSize;
    public final String subtitle;
    public final float elevation;
    @ColorInt
    public final int backgroundColor;
    @ColorInt
    public final int textColor;

    /**
     * Values are stored as given, with no range or null checks.
     */
    public ThemeStyle(String title, String subtitle, float textSize, int gravity, int lineSpacing, float elevation, float strokeWidth, @ColorInt int backgroundColor, @ColorInt int textColor, float cornerRadius, boolean clickable) {
        this.title = title;
        this.subtitle = subtitle;
        this.textSize = textSize;
        this.gravity = gravity;
        this.lineSpacing = lineSpacing;
        this.elevation = elevation;
        this.strokeWidth = strokeWidth;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.clickable = clickable;
    }

    // Only the leading fields take part in the hash
    @Override
    public final int hashCode() {
        // A null title throws here; subtitle goes through HashHelper.combine instead.
        int titleHash = this.title.hashCode() * 31;
        // textSize is added as a float and truncated to int before the next multiply by 31.
        int subtitleHash = (int) (HashHelper.combine(this.subtitle, titleHash, 31) + this.textSize) * 31;
        int gravityHash = (PathShapes2.decrementNonZero(this.gravity) + subtitleHash) * 31 + this.lineSpacing;
        long elevationBits = Float.floatToRawIntBits(this.elevation);
        // Elevation enters as its raw float bits, folded the way Long.hashCode folds a long, and
        // backgroundColor is mixed in last.
        return (gravityHash * 31 + (int) (elevationBits ^ elevationBits >>> 32)) * 31 + this.backgroundColor;
    }
}
