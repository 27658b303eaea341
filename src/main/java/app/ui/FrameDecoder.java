/*
 * Hands the animated image decoder its frame bitmaps from the bitmap pool and its byte and int
 * scratch arrays from the array pool, and returns each released object to the pool it came from.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Gives an animated image decoder its frame bitmaps from the {@link BitmapPool} and its scratch
 * arrays from the array pool, and takes them back there.
 */
public final class FrameDecoder implements GifDecoder.BitmapProvider {
    /**
     * May be null; each array is then allocated fresh and a released one is simply dropped.
     * bitmapPool is never checked for null.
     */
    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;

    public FrameDecoder(ArrayPool arrayPool, BitmapPool bitmapPool) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
    }

    @NonNull
    @Override
    public final Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // The pool's bitmap is passed on as it comes, and the decoder draws the frame into it.
        return this.bitmapPool.getDirtyBitmap(width, height, config);
    }

    @Override
    public final void release(@NonNull Bitmap bitmap) {
        this.bitmapPool.putBitmap(bitmap);
    }

    @NonNull
    @Override
    public final byte[] obtainByteArray(int size) {
        return this.arrayPool == null ? new byte[size] : this.arrayPool.get(size, byte[].class);
    }

    @Override
    public final void release(@NonNull byte[] bytes) {
        // With no pool the array is not kept, so a later obtain allocates a new one.
        if (this.arrayPool != null) {
            this.arrayPool.put(bytes);
        }
    }

    @NonNull
    @Override
    public final int[] obtainIntArray(int size) {
        return this.arrayPool == null ? new int[size] : this.arrayPool.get(size, int[].class);
    }

    @Override
    public final void release(@NonNull int[] array) {
        if (this.arrayPool != null) {
            this.arrayPool.put(array);
        }
    }
}
