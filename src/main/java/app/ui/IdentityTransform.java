package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IdentityTransform<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTransform<?> INSTANCE = new IdentityTransform<>();

    @Nullable
    @Override
    public final Resource2<Z> transcode(@NonNull Resource2<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
