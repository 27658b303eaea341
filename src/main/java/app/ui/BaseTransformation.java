package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A transformation of bitmap resources: subclasses transform the bitmap with a bitmap taken from
 * the loader's pool; an unchanged bitmap keeps the given resource.
 */
public abstract class BaseTransformation implements ResourceTransformation<Bitmap> {

    @NonNull
    @Override
    public final Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight) {
        if (!ImageUtils.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = AdRequest3.get(context).bitmapPool;
        Bitmap toTransform = (Bitmap) resource.get();
        // Integer.MIN_VALUE stands for the original size
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(pool, toTransform, targetWidth, targetHeight);
        return toTransform.equals(transformed) ? resource : BitmapResource.obtain(transformed, pool);
    }

    public abstract Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
