/*
 * Asks a list of Glide image header parsers, in order, for an image's type or EXIF orientation and
 * stops at the first definite answer. Both methods wrap a stream without mark support in a pooled
 * buffered stream, mark it, and reset it after every parser so each parser reads from the start.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
        // A null stream yields UNKNOWN without consulting any parser.
        if (is == null) {
            return imageType;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The mark limit is 5 MiB (5 × 1024 × 1024 bytes); a parser that reads past it can make
        // the reset throw IOException.
        is.mark(5242880);
        int length = parsers.size();
        for (int j = 0; j < length; j++) {
            ImageHeaderParser imageHeaderParser = parsers.get(j);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(is);
                // UNKNOWN means this parser could not tell, so the next one is tried; an empty
                // list returns UNKNOWN.
                if (type != imageType) {
                    return type;
                }
            } finally {
                // The reset runs in finally, so the stream is rewound even when a parser throws,
                // and the exception still propagates.
                is.reset();
            }
        }
        return imageType;
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        int i = -1;
        if (is == null) {
            return i;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int length = parsers.size();
        for (int j = 0; j < length; j++) {
            ImageHeaderParser imageHeaderParser = parsers.get(j);
            try {
                int orientation = imageHeaderParser.getOrientation(is, byteArrayPool);
                // -1 means no orientation was found; if every parser reports -1, the method
                // returns -1.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return i;
    }
}
