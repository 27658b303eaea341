package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

/**
 * A {@link Transformation} that applies {@link StackBlur#blur(Bitmap)} on a downscaled copy of the {@link Bitmap}.
 */
public abstract class BlurTransformation implements Transformation<Bitmap> {

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource,
                                     int outWidth, int outHeight) {
        // Sizes must be positive, or Integer.MIN_VALUE for the original size; anything else throws
        // before the pool is touched.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();

        // Integer.MIN_VALUE stands for the original size
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = toTransform.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = toTransform.getHeight();
        }
        context.getApplicationContext();

        // Every subclass must be a SampledBlurTransformation, or this cast throws
        // ClassCastException.
        SampledBlurTransformation transformation = ((SampledBlurTransformation) this);
        float sampling = SampledBlurTransformation.DEFAULT_DOWNSAMPLING;

        int scaledWidth = (int) (toTransform.getWidth() / SampledBlurTransformation.DEFAULT_DOWNSAMPLING);
        int scaledHeight = (int) (toTransform.getHeight() / SampledBlurTransformation.DEFAULT_DOWNSAMPLING);

        // Caps the output width by deriving a new sampling; e.g. 1000x800 with maxWidth 250 gives
        // sampling 4.0 and a 250x200 bitmap. The new sampling applies to this call only.
        if ((transformation.maxWidth > 0) && (transformation.maxWidth < scaledWidth)) {
                // use it if this field is greater than zero ,
                // and less than the calculated scaledWidth

                // fix the width first(maxWidth), means the sampling will vary instead of the scaledWidth
                sampling = (float) toTransform.getWidth() / transformation.maxWidth;
                scaledHeight = (int) (toTransform.getHeight() / sampling);
                scaledWidth = transformation.maxWidth;

                AppUtils.logDev("BlurTransformation transform, use rootPXW");
        }


        AppUtils.logDev("BlurTransformation transform, scaledWidth = " + scaledWidth
                + " , scaledHeight = " + scaledHeight + " , sampling = " + sampling
                + " , width = " + toTransform.getWidth() + " , height = " + toTransform.getHeight());

        Bitmap outBitmap = pool.get(scaledWidth, scaledHeight,
                Bitmap.Config.ARGB_8888);

        // A failure while drawing or blurring is only printed, and outBitmap is still returned.
        try {
            final Canvas canvas = new Canvas(outBitmap);
            final float scalePX = 1.0f / sampling;
            canvas.scale(scalePX, scalePX);
            final Paint paint = new Paint();
            // Filtering smooths the downscale so the blur starts from less aliased pixels.
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(toTransform, 0, 0, paint);
            StackBlur.blur(outBitmap);

        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return !toTransform.equals(outBitmap) ? BitmapResource.obtain(outBitmap, pool) : resource;
    }
}
