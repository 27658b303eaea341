/*
 * Decodes an InputStream into an image on API 28 and above. The stream is copied into a direct
 * ByteBuffer, wrapped as an ImageDecoder source, and passed to the shared BitmapHolder decoder
 * with the requested size and options.
 */
package app.ui;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(api = 28)
public final class StreamImageDecoder implements ResourceDecoder2 {
    public final BitmapHolder bitmapDecoder = new BitmapHolder();

    @Override
    @Nullable
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options) throws IOException {
        // The source must be an InputStream, or the cast throws ClassCastException.
        return this.bitmapDecoder.decode(createSource((InputStream) source), width, height, options);
    }

    // Reads the whole stream into a direct buffer, reusing the shared scratch array.
    private static ImageDecoder.Source createSource(InputStream inputStream) throws IOException {
        byte[] buffer;
        byte[] bytes;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        AtomicReference atomicReference = GifBufferWriter.BUFFER_REF;
        // getAndSet(null) takes the shared array so no other thread can use it at the same time. A
        // caller that finds it taken allocates its own 16 KB array.
        buffer = (byte[]) atomicReference.getAndSet(null);
        if (buffer == null) {
            buffer = new byte[16384];
        }
        while (true) {
            int read = inputStream.read(buffer);
            if (read < 0) {
                // The array goes back for the next caller only at end of stream. If read throws,
                // it is not returned, and a later call allocates a new one.
                atomicReference.set(buffer);
                bytes = byteArrayOutputStream.toByteArray();
                // Position is reset to 0 after put, so the decoder reads from the first byte.
                return ImageDecoder.createSource((ByteBuffer) ((Buffer) ByteBuffer.allocateDirect(bytes.length).put(bytes)).position(0));
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
        // Claims every source, so any non-stream object fails only later, in decode.
        return true;
    }
}
