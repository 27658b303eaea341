/*
 * Decodes a ByteBuffer into an image resource. The buffer is wrapped as an InputStream and handed
 * to the Downsampler through a stream image reader built from the Downsampler's own header parsers
 * and byte-array pool, with empty decode callbacks.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class ByteBufferDecoder implements ResourceDecoder2 {
    public final Downsampler decoder;

    public ByteBufferDecoder(Downsampler byteBufferGifDecoder) {
        this.decoder = byteBufferGifDecoder;
    }

    @Override // app.ui.ResourceDecoder2
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options) throws IOException {
        // The cast assumes callers pass only ByteBuffer sources; any other type throws
        // ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        InputStream stream = ByteBufferUtil.toStream(byteBuffer);
        Downsampler.DecodeCallbacks listener = Downsampler.EMPTY_CALLBACKS;
        Downsampler bitmapDecoder = this.decoder;
        List<ImageHeaderParser> parsers = bitmapDecoder.parsers;
        ArrayPool pool = bitmapDecoder.byteArrayPool;
        return bitmapDecoder.decode(new ImageTypeReader.StreamImageReader(parsers, stream, pool), width, height, options, listener);
    }

    @Override // app.ui.ResourceDecoder2
    public boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        // Only checks that a Downsampler was supplied, throwing NullPointerException if not; every
        // buffer is accepted.
        Objects.requireNonNull(this.decoder);
        return true;
    }
}
