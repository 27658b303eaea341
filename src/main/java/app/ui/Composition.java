package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/** The drawable an animation is drawn into; its content asks it to redraw when a value changes. */
public abstract class Composition extends Drawable {
    /** Whether a group with several drawn children is drawn into its own layer for its opacity. */
    public boolean needsIsolation;
    /** Whether merge paths are drawn. */
    public boolean hasMergePaths;

    /** The bitmap of the image asset id, or null when there is none. */
    @Nullable
    public abstract Bitmap fetchBitmap(String id);
}
