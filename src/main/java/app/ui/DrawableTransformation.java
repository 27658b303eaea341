/*
 * Runs a bitmap transformation on a drawable by converting it to a bitmap, transforming that, and
 * wrapping the result back as a drawable. The bitmap pool comes from AdRequest3 for the given
 * context. Identity, hashing and the disk cache key all come from bitmapTransformation alone.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Applies a {@link Bitmap} transformation to a {@link Drawable} by first converting the drawable
 * to a bitmap resource.
 *
 * <p>If the drawable can't be converted, {@link #isRequired} decides whether an {@link
 * IllegalArgumentException} is thrown or the incoming resource is returned unchanged.
 */
public final class DrawableTransformation implements ImageTransformation<Drawable> {
    public final ImageTransformation<Bitmap> bitmapTransformation;
    public final boolean isRequired;

    public DrawableTransformation(ImageTransformation<Bitmap> fn, boolean isRequired) {
        this.bitmapTransformation = fn;
        this.isRequired = isRequired;
    }

    @NonNull
    @Override
    public final Resource transform(
            @NonNull AppContext2 context, @NonNull Resource resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = AdRequest3.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        Resource bitmapResource =
                DrawableConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResource != null) {
            Resource transformed =
                    bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
            // A different result is wrapped as a new BitmapDrawableResource. When the
            // transformation returns the same resource, nothing changed, so the intermediate
            // bitmap is recycled and the original drawable resource is returned.
            if (!transformed.equals(bitmapResource)) {
                return new BitmapDrawableResource(context.getResources(), transformed);
            } else {
                transformed.recycle();
                return resource;
            }
        } else {
            if (!isRequired) {
                return resource;
            } else {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
        }
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Delegating makes this wrapper's cache key identical to that of the bitmap transformation
        // it wraps.
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        // isRequired is not compared, so two instances that differ only in that flag are equal and
        // share a hash code.
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
