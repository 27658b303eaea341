/*
 * Decodes ByteBuffer sources that hold animated WebP data, passing the buffer and target size to
 * AnimatedWebpDecoder. The handles method is the gate: it returns false when the disableBitmap
 * option is set and otherwise reads the buffer's WebP header type.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class WebpByteBufferDecoder implements ResourceDecoder2 {

    public final AnimatedWebpDecoder decoder;

    public WebpByteBufferDecoder(AnimatedWebpDecoder decoder) {
        this.decoder = decoder;
    }

    @Nullable
    @Override
    public final Resource decode(@NonNull Object src, int width, int height, @NonNull Options2 options) throws IOException {
        // The cast throws ClassCastException if the source is not a ByteBuffer.
        ByteBuffer byteBuffer = (ByteBuffer) src;
        return decoder.decode(byteBuffer, width, height);
    }

    @Override
    public final boolean handles(@NonNull Object data, @NonNull Options2 options) throws IOException {
        ByteBuffer source = (ByteBuffer) data;
        // The option is unboxed, so it must hold a value when handles is called.
        boolean disableBitmap = options.get(AnimatedWebpDecoder.disableBitmap).booleanValue();
        if (disableBitmap) {
            return false;
        } else {
            com.bumptech.glide.integration.webp.WebpHeaderParser.WebpImageType type =
                    com.bumptech.glide.integration.webp.WebpHeaderParser.getType(source);
            // Only the extended animated WebP type qualifies, so static WebP and non-WebP data
            // return false.
            return type == com.bumptech.glide.integration.webp.WebpHeaderParser.WebpImageType.WEBP_EXTENDED_ANIMATED;
        }
    }
}
