/*
 * Decodes images from ByteBuffer sources by wrapping the buffer as a stream and passing it to the
 * shared Downsampler. handles accepts every source, so decode assumes the source is a ByteBuffer.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder2 implements ResourceDecoder2 {
    public final Downsampler downsampler;

    public ByteBufferImageDecoder2(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options) throws IOException {
        // Any source that is not a ByteBuffer throws ClassCastException here.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        Downsampler downsampler = this.downsampler;
        // The reader uses the downsampler's own parsers and byteArrayPool, and EMPTY_CALLBACKS
        // means no decode callbacks are invoked.
        return downsampler.decode(new ImageTypeReader.StreamImageReader(downsampler.parsers, ByteBufferUtil.toStream(byteBuffer), downsampler.byteArrayPool),
                width, height, options, Downsampler.EMPTY_CALLBACKS);
    }
}
