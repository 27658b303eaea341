/*
 * Bitmap transformation that scales an image to fit inside the requested size, delegating to
 * CanvasUtils.fitCenter with the bitmap pool. All instances are equal, share one hash and feed the
 * same digest bytes, so caches treat them as one transformation.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BaseTransformation {
    /**
     * Bytes fed into cache-key digests; changing them would change every key built with this
     * transformation.
     */
    public static final byte[] ID = "com.melsaro.sdk.thirdParty.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey2.UTF8_CHARSET);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FitCenterTransformation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash, which matches equals treating every instance as equal.
        return -985196869;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return CanvasUtils.fitCenter(pool, bitmap, outWidth, outHeight);
    }
}
