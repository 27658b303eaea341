/*
 * Center-crops a bitmap to an exact output size. transform scales the source evenly until it
 * covers the target, shifts it so the excess is trimmed equally on both sides, and draws it into a
 * bitmap taken from the pool. equals, hashCode and updateDigest treat every instance as the same
 * transformation.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CenterCropBitmap extends BaseTransformation {
   /**
    * One constant identity for the digest, so every instance yields the same cache key, matching
    * equals.
    */
   public static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(DigestUpdatable.UTF8_CHARSET);

   @Override
   public final boolean equals(Object other) {
      return other instanceof CenterCropBitmap;
   }

   @Override
   public final int hashCode() {
      return -599754482;
   }

   @Override
   public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
      Paint paint = CanvasUtils.defaultPaint;
      // A source already at the requested size is returned as is, and no pooled bitmap is taken.
      if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
         // Scale so the bitmap fills the target, then shift so the overflow is cropped evenly on both sides
         Matrix matrix = new Matrix();
         int widthCross = toTransform.getWidth() * outHeight;
         int heightCross = toTransform.getHeight() * outWidth;
         float dx = 0.0F;
         float scale;
         float dy;
         // Cross products compare aspect ratios without dividing: 200x100 into 100x100 gives 20000
         // > 10000, so height sets the scale and the crop is horizontal.
         if (widthCross > heightCross) {
            scale = (float) outHeight / toTransform.getHeight();
            dx = CropMath.offset(toTransform.getWidth(), scale, outWidth, 0.5F);
            dy = 0.0F;
         } else {
            scale = (float) outWidth / toTransform.getWidth();
            dy = CropMath.offset(toTransform.getHeight(), scale, outHeight, 0.5F);
         }
         matrix.setScale(scale, scale);
         // Adding 0.5 and truncating gives whole-pixel offsets, e.g. 12.6 becomes 13.
         matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
         Bitmap result = pool.getBitmap(outWidth, outHeight,
               toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
         result.setHasAlpha(toTransform.hasAlpha());
         CanvasUtils.applyMatrix(toTransform, result, matrix);
         toTransform = result;
      }
      return toTransform;
   }

   @Override
   public final void updateDigest(@NonNull MessageDigest messageDigest) {
      messageDigest.update(idBytes);
   }
}
