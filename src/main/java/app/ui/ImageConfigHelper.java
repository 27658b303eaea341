/*
 * Static wrappers: make an animated drawable play once with no repeats, and make an ImageDecoder
 * allocate software bitmaps rather than hardware ones.
 */
package app.ui;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;

public final class ImageConfigHelper {
    public static void disableRepeat(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(0);
    }

    public static void applyDefaultAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
