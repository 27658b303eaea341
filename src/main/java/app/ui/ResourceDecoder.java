/*
 * Decoder from a source of type T into a Resource of Z, asked first whether it can handle the
 * source.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean canDecode(@NonNull T source, @NonNull Options2 options) throws IOException;

    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options2 options) throws IOException;
}
