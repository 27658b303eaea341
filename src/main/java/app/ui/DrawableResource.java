/*
 * Wraps a Drawable as a resource, reporting the drawable's runtime class and a size estimated at
 * four bytes per intrinsic pixel.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A drawable the caller still owns: nothing is freed on recycle.
 */
public final class DrawableResource extends DrawableResource2<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public final Class getResourceClass() {
        return this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        // An intrinsic size of -1 means unknown, so the product can be zero or negative; for
        // example -1 x 100 x 4 gives -400, which the floor raises to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
    }
}
