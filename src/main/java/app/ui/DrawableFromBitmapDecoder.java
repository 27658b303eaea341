/*
 * Wraps a bitmap decoder so that its output comes back as a BitmapDrawable resource. handles
 * defers entirely to the wrapped decoder, and decode runs it with the same size and options, then
 * pairs the bitmap resource with the stored Resources.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class DrawableFromBitmapDecoder<DataType> implements ResourceDecoder2<DataType, BitmapDrawable> {

    @Override
    public final boolean handles(@NonNull DataType source, @NonNull Options2 options) throws IOException {
        return bitmapDecoder.handles(source, options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull Options2 options) throws IOException {
        Resource<Bitmap> decode = bitmapDecoder.decode(source, width, height, options);
        // A null from the wrapped decoder means it produced nothing for this source, so null is
        // returned rather than a drawable wrapping nothing.
        if (decode == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, decode);
    }

    public DrawableFromBitmapDecoder(@NonNull Resources resources, @NonNull ResourceDecoder2<DataType, Bitmap> resourceDecoder) {
        this.resources = resources;
        this.bitmapDecoder = resourceDecoder;
    }

    public final Resources resources;
    public final ResourceDecoder2<DataType, Bitmap> bitmapDecoder;

}
