/*
 * Bitmap transformation that scales an image through CanvasUtils.fitCenter to the requested output
 * size. Equality, the hash and the digest depend only on the class, so every instance counts as
 * the same cache key.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Glide FitCenter transformation.
 */
public final class FitCenterTransform extends BaseTransformation {

    /**
     * Cache-key id of this transformation.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(DigestUpdatable.UTF8_CHARSET);

    @Override
    public final boolean equals(Object that) {
        return that instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which agrees with equals treating all instances as equal.
        return 1572326941;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // Only the fixed id bytes go into the digest, because this transformation has no
        // parameters.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return CanvasUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }
}
