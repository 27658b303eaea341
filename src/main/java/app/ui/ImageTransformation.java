package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Transforms a resource to the given size; equal transformations must write the same disk cache
 * key bytes.
 */
public interface ImageTransformation<T> {
    @NonNull
    Resource transform(@NonNull AppContext2 context, @NonNull Resource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
