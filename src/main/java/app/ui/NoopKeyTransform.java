package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class NoopKeyTransform<T> implements ResourceTransformation<T> {
    public static final NoopKeyTransform INSTANCE = new NoopKeyTransform<>();

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @Override
    @NonNull
    public final ResourceHandle transform(@NonNull TransformContext context, @NonNull ResourceHandle resource, int outWidth, int outHeight) {
        return resource;
    }
}
