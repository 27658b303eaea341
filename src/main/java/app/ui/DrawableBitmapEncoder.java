/*
 * Encodes a drawable resource to a file by unwrapping its BitmapDrawable's bitmap, rewrapping it
 * as a BitmapResource tied to the shared pool, and delegating to a bitmap encoder; the encode
 * strategy also comes from that encoder.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public final class DrawableBitmapEncoder implements ResourceLoader {
    public final BitmapPool bitmapPool;
    public final ResourceLoader<Bitmap> encoder;

    public DrawableBitmapEncoder(BitmapPool bitmapPool, ResourceLoader<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public final boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options2 options) {
        // The data must be a Resource whose value is a BitmapDrawable; any other type throws
        // ClassCastException here or on the next line.
        final Resource drawable = (Resource) data;
        BitmapDrawable wrapped = (BitmapDrawable) drawable.get();
        return encoder.encode(new BitmapResource(wrapped.getBitmap(), bitmapPool), file, options);
    }

    @NonNull
    @Override
    public final EncodeStrategy load(@NonNull Options2 options) {
        return encoder.load(options);
    }
}
