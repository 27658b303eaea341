/*
 * Decoder contract: handles tells whether a source with the given options is supported, and decode
 * turns it into a resource from two int arguments, or returns null.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder2<T, Z> {
    @Nullable
    Resource<Z> decode(@NonNull T t, int i, int i2, @NonNull Options2 options) throws IOException;

    boolean handles(@NonNull T t, @NonNull Options2 options) throws IOException;
}
