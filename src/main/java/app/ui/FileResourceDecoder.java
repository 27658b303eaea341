/*
 * Decoder that accepts every source: handles returns true, and decode casts the source to File and
 * wraps it, ignoring width, height and options.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements ResourceDecoder2 {

    @Override
    @NonNull
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options2 options)
        throws IOException {
        return new FileResource((File) source);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options2 options) throws IOException {
        return true;
    }
}
