/*
 * Transcoder that returns its input resource unchanged and ignores the options; the shared
 * INSTANCE is untyped.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IdentityTransform<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTransform<?> INSTANCE = new IdentityTransform<>();

    @Nullable
    @Override
    public final Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options2 options) {
        return toTranscode;
    }
}
