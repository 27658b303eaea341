/*
 * Center-crops bitmaps and identifies itself for cache keys. All instances are equal, share one
 * hash code and feed the same identifier bytes into a digest, so their cached results are
 * interchangeable. An input already at the target size is returned as is. Otherwise it is drawn,
 * scaled and shifted, into a bitmap taken from the pool.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CenterCropTransform extends BaseTransformation {
    public static final byte[] ID_BYTES = "com.melsaro.sdk.thirdParty.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey2.UTF8_CHARSET);

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransform;
    }

    @Override
    public final int hashCode() {
        return 1721386032;
    }

    // Scales the bitmap to fill the target size and crops the overflow around the centre.
    @Override
    public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = CanvasUtils.defaultPaint;
        if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
            Matrix matrix = new Matrix();
            int scaledWidth = toTransform.getWidth() * outHeight;
            int scaledHeight = toTransform.getHeight() * outWidth;
            float dx = 0.0F;
            float scale;
            float dy;
            // Compares aspect ratios by cross-multiplying instead of dividing. Example: a 200x100
            // source into 100x100 gives 20000 > 10000, so the source is relatively wider. Height
            // then sets the scale (100/100 = 1.0) and the width overflow is shifted off.
            if (scaledWidth > scaledHeight) {
                scale = (float) outHeight / toTransform.getHeight();
                dx = CropMath.offset(toTransform.getWidth(), scale, outWidth, 0.5F);
                dy = 0.0F;
            } else {
                scale = (float) outWidth / toTransform.getWidth();
                dy = CropMath.offset(toTransform.getHeight(), scale, outHeight, 0.5F);
            }
            matrix.setScale(scale, scale);
            // Adding 0.5 before truncating rounds the offset to whole pixels.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            Bitmap result = pool.getBitmap(outWidth, outHeight,
                    toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
            result.setHasAlpha(toTransform.hasAlpha());
            CanvasUtils.applyMatrix(toTransform, result, matrix);
            toTransform = result;
        }
        return toTransform;
    }
}
