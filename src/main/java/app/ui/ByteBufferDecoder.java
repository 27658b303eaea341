package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class ByteBufferDecoder implements ResourceDecoder2<Object> {
    public final BitmapDecoder decoder;

    public ByteBufferDecoder(BitmapDecoder byteBufferGifDecoder) {
        this.decoder = byteBufferGifDecoder;
    }

    @Override // app.ui.ResourceDecoder2
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        ByteBufferHelper.BufferStream stream = new ByteBufferHelper.BufferStream(byteBuffer);
        BitmapDecoder.DecodeListener listener = BitmapDecoder.DEFAULT_LISTENER;
        BitmapDecoder bitmapDecoder = this.decoder;
        List<ImageHeaderParser> parsers = bitmapDecoder.parsers;
        BufferPool pool = bitmapDecoder.bufferPool;
        return bitmapDecoder.decode(new ImageInput.ByteBufferInput(parsers, stream, pool), width, height, options, listener);
    }

    @Override // app.ui.ResourceDecoder2
    public boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        Objects.requireNonNull(this.decoder);
        return true;
    }
}
