/*
 * Wraps a non-null Drawable as a resource: get hands out a fresh copy from the drawable's constant
 * state when it has one, and perform warms the backing bitmap before its first draw.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource2<T extends Drawable> implements Resource, Action2 {
    public final T drawable;

    @Override
    @NonNull
    public final Object get() {
        T t = this.drawable;
        Drawable.ConstantState constantState = t.getConstantState();
        // With no constant state the held instance itself is returned, and all callers then share
        // it.
        return constantState == null ? t : constantState.newDrawable();
    }

    public DrawableResource2(T t) {
        Checks.checkNotNull(t);
        this.drawable = t;
    }

    @Override
    public void perform() {
        T t = this.drawable;
        Bitmap bitmap;
        if (t instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) t).getBitmap();
        } else if (t instanceof GifDrawable) {
            bitmap = ((GifDrawable) t).getFirstFrame();
        } else {
            return;
        }
        bitmap.prepareToDraw();
    }
}
