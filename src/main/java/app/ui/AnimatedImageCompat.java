/*
 * Sets an animated image drawable to repeat by passing -1 as its repeat count.
 */
package app.ui;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedImageCompat {
    public static void setInfiniteRepeat(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(-1);
    }
}
