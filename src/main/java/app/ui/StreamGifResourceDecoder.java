/*
 * Decodes animated GIFs from an InputStream: handles accepts the stream only when animation is not
 * disabled and the header parsers report a GIF, and decode copies the whole stream into a byte
 * array, wraps it in a ByteBuffer and hands it with the requested size and options to the buffer
 * decoder.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes GIFs from an input stream by reading it fully into memory and
 * delegating to a byte buffer decoder.
 */
public final class StreamGifResourceDecoder implements ResourceDecoder2 {
    public final ResourceDecoder2<ByteBuffer, GifDrawable> gifDecoder;
    public final ValueStore arrayPool;
    public final List<ImageHeaderParser> headerParsers;

    public StreamGifResourceDecoder(ArrayList imageHeaderParsers,
                                    ByteBufferGifDecoder gifDecoder,
                                    ValueStore store) {
        this.headerParsers = imageHeaderParsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = store;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options) throws IOException {
        InputStream input = (InputStream) source;
        ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
        byte[] data;
        try {
            // Reads in 16 KiB chunks until read returns -1; a 40,000-byte stream arrives as 16384,
            // 16384 and 7232 bytes. The stream is not closed here.
            byte[] buffer = new byte[16384];
            while (true) {
                int read = input.read(buffer);
                if (read == -1) break;
                output.write(buffer, 0, read);
            }
            output.flush();
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning is written only when this tag is loggable at
            // warn level.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            // A read failure ends decoding with a null resource instead of a partial decode or an
            // exception.
            data = null;
            return data == null ? null : gifDecoder.decode(ByteBuffer.wrap(data), width, height, options);
        }
        data = output.toByteArray();
        return data == null ? null : gifDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
        InputStream is = (InputStream) source;
        // With animation disabled the header is not inspected at all.
        if (options.get(OptionKey.DISABLE_ANIMATION).booleanValue()) return false;
        ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(headerParsers, is, arrayPool);
        return type == ImageHeaderParser.ImageType.GIF;
    }
}
