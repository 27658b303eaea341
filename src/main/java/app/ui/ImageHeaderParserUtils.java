package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {

    @NonNull
    public static AdItem.ImageType getType(@NonNull List<AdItem> parsers, @Nullable InputStream is, @NonNull EventSink byteArrayPool) throws IOException {
        AdItem.ImageType imageType = AdItem.ImageType.UNKNOWN;
        if (is == null) {
            return imageType;
        }
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int length = parsers.size();
        for (int j = 0; j < length; j++) {
            AdItem imageHeaderParser = parsers.get(j);
            try {
                AdItem.ImageType type = imageHeaderParser.getType(is);
                if (type != imageType) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return imageType;
    }

    public static int getOrientation(@NonNull List<AdItem> parsers, @Nullable InputStream is, @NonNull EventSink byteArrayPool) throws IOException {
        int i = -1;
        if (is == null) {
            return i;
        }
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int length = parsers.size();
        for (int j = 0; j < length; j++) {
            AdItem imageHeaderParser = parsers.get(j);
            try {
                int orientation = imageHeaderParser.getOrientation(is, byteArrayPool);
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
