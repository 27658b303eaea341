/*
 * Wraps a bitmap Transformation into Glide RequestOptions through RequestOptions.bitmapTransform
 * in one static call.
 */
package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class ImageTransformUtil {

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
