/*
 * Decides whether a stream holds GIF data and, if so, decodes it. handles rejects the stream when
 * animation is disabled, or when the header parsers do not report GIF. decode reads the whole
 * stream into memory and passes the bytes, wrapped as a ByteBuffer, to the delegate decoder
 * together with the requested size.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GifStreamDecoder implements ResourceDecoder2 {
    /**
     * Header parsers consulted in handles to detect the image type.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Does the actual GIF decoding once the stream has been read into a buffer.
     */
    public final ResourceDecoder<ByteBuffer, GifDrawable> decoder;
    public final ArrayPool byteArrayPool;

    public GifStreamDecoder(@NonNull ArrayList list, @NonNull ResourceDecoder<ByteBuffer, GifDrawable> decoder, @NonNull ArrayPool byteArrayPool) {
        this.parsers = list;
        this.decoder = decoder;
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * The option is checked first, so a disabled animation rejects the stream without reading its
     * header.
     */
    @Override
    public final boolean handles(@NonNull Object inputStream, @NonNull Options2 options) throws IOException {
        InputStream inputStream2 = (InputStream) inputStream;
        if (options.get(OptionKey.DISABLE_ANIMATION).booleanValue()) {
            return false;
        }
        return ImageHeaderParserUtils.getType(this.parsers, inputStream2, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(@NonNull Object inputStream, int i, int i2, @NonNull Options2 options) throws IOException {
        byte[] readBytes;
        InputStream inputStream2 = (InputStream) inputStream;
        // The stream is copied in 16384-byte chunks; the output stream grows past its initial size
        // as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] bArr = new byte[16384];
            while (true) {
                int read = inputStream2.read(bArr);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            byteArrayOutputStream.flush();
            readBytes = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            readBytes = null;
        }
        if (readBytes == null) {
            return null;
        }
        // Width i and height i2 are passed through unchanged to the delegate.
        return this.decoder.decode(ByteBuffer.wrap(readBytes), i, i2, options);
    }
}
