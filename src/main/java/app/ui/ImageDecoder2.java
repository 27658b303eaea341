/*
 * Decodes an ImageFrame by wrapping its bitmap in a pooled BitmapResource, ignoring the requested
 * size and options.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class ImageDecoder2 implements ResourceDecoder2 {
    public final BitmapPool pool;

    public ImageDecoder2(BitmapPool pool) {
        super();
        this.pool = pool;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options) throws IOException {
        return BitmapResource.obtain(((ImageFrame) source).getBitmap(), this.pool);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
        // The cast happens before the unconditional true, so a source that is not an ImageFrame
        // throws ClassCastException instead of being declined.
        ImageFrame frame = (ImageFrame) source;
        return true;
    }
}
