/*
 * Adapts a Bitmap resource so that it hands out BitmapDrawable objects, while size, recycling and
 * the optional perform step all go to the wrapped resource.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

public final class BitmapDrawableResource implements Resource, Action2 {
    public final Resources resources;
    public final Resource<Bitmap> resource;

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> resource) {
        PageStore.requireNonNull(resources);
        this.resources = resources;
        PageStore.requireNonNull(resource);
        // The raw cast drops the generic type of the wrapped resource when it is stored.
        this.resource = (Resource) resource;
    }

    @Override
    public final void perform() {
        Resource<Bitmap> resource = this.resource;
        // The call is forwarded only when the wrapped resource also implements Action2; otherwise
        // perform does nothing.
        if (resource instanceof Action2) {
            ((Action2) resource).perform();
        }
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    @NonNull
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public final Object get() {
        // Each call builds a new BitmapDrawable around the bitmap that the wrapped resource
        // returns, with the stored Resources.
        Bitmap bitmap = this.resource.get();
        Resources resources = this.resources;
        return new BitmapDrawable(resources, bitmap);
    }

    @Override
    public final void recycle() {
        this.resource.recycle();
    }
}
