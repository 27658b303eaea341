/*
 * Glide-style resource decoder for animated WebP supplied as an InputStream. handles decides from
 * an option flag and the stream header whether this decoder applies. decode reads the whole stream
 * into a byte array and hands it, wrapped as a ByteBuffer, to the shared AnimatedWebpDecoder with
 * the two size arguments.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.OooO00o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WebpStreamDecoder implements ResourceDecoder2 {
    public final AnimatedWebpDecoder decoder;

    public WebpStreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
        this.decoder = animatedWebpDecoder;
    }

    @Override // app.ui.ResourceDecoder2
    @Nullable
    public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options2 options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        AnimatedWebpDecoder animatedWebpDecoder = this.decoder;
        // getClass() only forces a NullPointerException when decoder is null, before any stream
        // bytes are read.
        animatedWebpDecoder.getClass();
        // The entire stream is held in memory at once; a null read makes decode return null, so no
        // resource is produced.
        byte[] readAllBytes = AppUtils2.readAllBytes(inputStream);
        if (readAllBytes == null) {
            return null;
        }
        // i and i2 are passed through unchanged to the wrapped decoder.
        return animatedWebpDecoder.decode(ByteBuffer.wrap(readAllBytes), i, i2);
    }

    @Override // app.ui.ResourceDecoder2
    public final boolean handles(@NonNull Object obj, @NonNull Options2 options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        AnimatedWebpDecoder animatedWebpDecoder = this.decoder;
        animatedWebpDecoder.getClass();
        // True only when the option AnimatedWebpDecoder.disableBitmap is false and the header type is
        // WEBP_EXTENDED_ANIMATED. Static WebP and every other format return false.
        return (options.get(AnimatedWebpDecoder.disableBitmap).booleanValue() || OooO00o.getType(inputStream, animatedWebpDecoder.options) != OooO00o.OooO.WEBP_EXTENDED_ANIMATED) ? false : true;
    }
}
