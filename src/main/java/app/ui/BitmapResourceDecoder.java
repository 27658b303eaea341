package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapResourceDecoder implements ResourceDecoder2 {

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        return true;
    }

    public static final class BitmapResource implements Resource {
        @NonNull
        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public final Object get() {
            return bitmap;
        }

        @Override
        public final int getSize() {
            return ImageUtils.getBitmapSize(bitmap);
        }

        @Override
        public final void recycle() {
        }

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public final Bitmap bitmap;
    }

    /**
     * Wraps the source Bitmap in a resource.
     */
    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }
}
