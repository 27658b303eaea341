package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class DrawableFromBitmapDecoder<DataType> implements SourceDecoder<DataType, BitmapDrawable> {

    @Override
    public final boolean handles(@NonNull DataType source, @NonNull DecodeOptions options) throws IOException {
        return bitmapDecoder.handles(source, options);
    }

    @Override
    public final DecodedResource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        DecodedResource<Bitmap> decode = bitmapDecoder.decode(source, width, height, options);
        if (decode == null) {
            return null;
        }
        return new BitmapDrawableHolder(resources, decode);
    }

    public DrawableFromBitmapDecoder(@NonNull Resources resources, @NonNull SourceDecoder<DataType, Bitmap> resourceDecoder) {
        this.resources = resources;
        this.bitmapDecoder = resourceDecoder;
    }

    public final Resources resources;
    public final SourceDecoder<DataType, Bitmap> bitmapDecoder;

}
