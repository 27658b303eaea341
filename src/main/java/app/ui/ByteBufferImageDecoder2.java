package app.ui;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder2 implements ResourceDecoder {
    public final Downsampler downsampler;

    public ByteBufferImageDecoder2(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final boolean canDecode(@NonNull Object source, @NonNull Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        Downsampler downsampler = this.downsampler;
        // Wraps the buffer in a reader and passes the target size through to the downsampler, with
        // no decode callbacks.
        return downsampler.decode(new ByteBufferWrapper.ByteBufferReader(byteBuffer),
                width, height, options, Downsampler.EMPTY_CALLBACKS);
    }
}
