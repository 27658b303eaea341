package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A bitmap taken from a {@link BitmapPool}; recycling the resource hands the bitmap back to that
 * pool so the next decode or transform can reuse it.
 */
public final class BitmapResource implements Resource<Bitmap>, Action2 {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    @Nullable
    public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        this.bitmap = PageStore.requireNonNull(bitmap);
        this.bitmapPool = PageStore.requireNonNull(bitmapPool);
    }

    @NonNull
    @Override
    public final Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public final Bitmap get() {
        return this.bitmap;
    }

    @Override
    public final int getSize() {
        return ImageUtils.getBitmapSize(this.bitmap);
    }

    @Override
    public final void recycle() {
        this.bitmapPool.putBitmap(this.bitmap);
    }

    @Override
    public final void perform() {
        this.bitmap.prepareToDraw();
    }
}
