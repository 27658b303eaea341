package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of an SDK image load that draw the bitmap through a transformation.
 */
public class ImageOptions extends RequestOptions {

    public static ImageOptions ofTransform(Transformation<Bitmap> transformation) {
        ImageOptions options = new ImageOptions();
        options.transform(transformation);
        return options;
    }

    public static ImageOptions create(Transformation<Bitmap> transformation) {
        return ofTransform(transformation);
    }
}
