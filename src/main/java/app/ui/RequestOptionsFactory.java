package app.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options that draw the loaded bitmap through the given transformation.
 */
public class RequestOptionsFactory extends RequestOptions {

    public static RequestOptionsFactory forKey(Transformation<Bitmap> transformation) {
        RequestOptionsFactory options = new RequestOptionsFactory();
        options.transform(transformation);
        return options;
    }
}
