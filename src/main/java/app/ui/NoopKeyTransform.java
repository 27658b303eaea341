/*
 * Identity resource transformation shared through INSTANCE: transform returns the given resource
 * untouched whatever the target size, and updateDigest adds nothing, so applying it leaves the
 * digest unchanged.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class NoopKeyTransform<T> implements ResourceTransformation<T> {
    public static final NoopKeyTransform INSTANCE = new NoopKeyTransform<>();

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
