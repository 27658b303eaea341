/*
 * A BitmapPool that keeps no bitmaps. Clearing and trimming do nothing, both get methods allocate
 * a new Bitmap of the requested size and config, and putBitmap recycles the bitmap instead of
 * storing it.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapPoolAdapter implements BitmapPool {

    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int level) {
    }

    @NonNull
    @Override
    public final Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // Recycling frees the pixel memory at once, so a caller must not draw or reuse a bitmap
        // after handing it back.
        bitmap.recycle();
    }
}
