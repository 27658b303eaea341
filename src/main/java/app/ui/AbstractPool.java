/*
 * Decodes an image source into a Resource at a size chosen once the image's header has been read.
 * The public decode builds a header listener from the requested size and the options'
 * DownsampleStrategy, then passes it to the subclass's two-argument decode, which does the
 * decoding itself.
 */
package app.ui;

import android.graphics.ImageDecoder;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Decodes an {@link ImageDecoder.Source} with the framework decoder, sized to the request as the
 * {@link DownsampleStrategy} in the options says. Integer.MIN_VALUE asks for the image's own size.
 */
@RequiresApi(28)
public abstract class AbstractPool<T> {
    @Nullable
    public final Resource<T> decode(@NonNull ImageDecoder.Source source, final int requestedWidth, final int requestedHeight, @NonNull Options2 options) throws IOException {
        // The strategy is captured here but only used inside the header callback, once the image's
        // real size is known.
        final DownsampleStrategy strategy = options.get(DownsampleStrategy.option);
        ImageDecoder.OnHeaderDecodedListener listener = new ImageDecoder.OnHeaderDecodedListener() {
            @Override
            public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info, @NonNull ImageDecoder.Source source) {
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                Size size = info.getSize();
                int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
                int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;
                // Both sides use one factor, so the aspect ratio holds; e.g. if getScale returns
                // 0.25 for a 1000×500 image, the target becomes 250×125 after rounding.
                float scaleFactor = strategy.getScale(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
                int resizeWidth = Math.round(size.getWidth() * scaleFactor);
                int resizeHeight = Math.round(size.getHeight() * scaleFactor);
                decoder.setTargetSize(resizeWidth, resizeHeight);
            }
        };
        return decode(source, listener);
    }

    /**
     * Subclasses must decode with this listener set, because its target size only takes effect in
     * that decode.
     */
    @Nullable
    public abstract Resource<T> decode(@NonNull ImageDecoder.Source source, @NonNull ImageDecoder.OnHeaderDecodedListener listener) throws IOException;
}
