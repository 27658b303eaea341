/*
 * Nothing is retained, so clearMemory and trimMemory have nothing to free.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * 不做缓存的 Bitmap 池：每次直接创建新 Bitmap，放回时直接回收。
 */
public class NoOpBitmapPool implements BitmapPool {
    public NoOpBitmapPool() {
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // The bitmap is recycled at once, so callers must not draw or read it after handing it
        // back.
        bitmap.recycle();
    }

    @Override
    @NonNull
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    @NonNull
    public final Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        // Works the same as getBitmap: each call returns a newly created bitmap, so it never
        // carries earlier pixel contents.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int level) {
    }
}
