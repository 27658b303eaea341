package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Interface for a pool for re-using {@link android.graphics.Bitmap Bitmaps}.
 */
public interface BitmapPool {
    /**
     * Hands the given bitmap to the pool.
     *
     * @param bitmap The bitmap to hand back.
     */
    void putBitmap(Bitmap bitmap);

    /**
     * Returns a {@link Bitmap} for the given width, height and config.
     *
     * @param width  The ideal width of the bitmap.
     * @param height The ideal height of the bitmap.
     * @param config The ideal configuration of the bitmap.
     */
    @NonNull
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    /**
     * Returns a {@link Bitmap} for the given width, height and config whose
     * contents may not be cleared.
     *
     * @param width  The ideal width of the Bitmap
     * @param height The ideal height of the Bitmap
     * @param config The ideal Bitmap config.
     */
    @NonNull
    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}
