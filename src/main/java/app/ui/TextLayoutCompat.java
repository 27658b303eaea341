/*
 * Sets the fallback line-spacing option on a StaticLayout builder to the given value.
 */
package app.ui;

import android.text.StaticLayout;

public final class TextLayoutCompat {
    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, final boolean b) {
        builder.setUseLineSpacingFromFallbacks(b);
    }
}
