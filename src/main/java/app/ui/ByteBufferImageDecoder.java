/*
 * Decodes a ByteBuffer into a bitmap resource. It wraps the buffer as a platform ImageDecoder
 * source, then passes it with the target size and options to a shared bitmap holder. Requires API
 * 28.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 字节数据流图片解码图片
 */
@RequiresApi(api = 28)
public final class ByteBufferImageDecoder implements ResourceDecoder2<ByteBuffer, Bitmap> {

    public final BitmapHolder decoder = new BitmapHolder();

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options2 options) throws IOException {
        // Accepts every buffer, with no format check, so any decode failure surfaces from decode
        // instead.
        return true;
    }

    @Nullable
    @Override
    public Resource decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options2 options) throws IOException {
        // The source is built from the buffer as given, and the holder decodes it at the requested
        // width and height.
        ImageDecoder.Source source1 = ImageDecoder.createSource(source);
        return decoder.decode(source1, width, height, options);
    }
}
