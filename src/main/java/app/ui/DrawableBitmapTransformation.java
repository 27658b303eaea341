/*
 * Applies a bitmap transformation to a drawable resource. The drawable is converted to a bitmap,
 * that bitmap is transformed, and the result is wrapped again as a drawable resource. Whether an
 * unconvertible drawable throws or passes through depends on requireConversion. A transformation
 * that changes nothing leaves the input resource as the result. Equality, hash and cache digest
 * come only from the wrapped bitmap transformation.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements ResourceTransformation<Drawable> {
    public final ResourceTransformation<Bitmap> bitmapTransformation;
    public final boolean requireConversion;

    public DrawableBitmapTransformation(ResourceTransformation<Bitmap> transformation, boolean z) {
        this.bitmapTransformation = transformation;
        this.requireConversion = z;
    }

    @Override
    @NonNull
    public Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth,
            int outHeight) {
        // Bitmaps for the conversion are drawn from the pool held by the object that
        // AdRequest3.get returns for this context.
        BitmapPool bitmapPool = AdRequest3.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();

        // A null result means the drawable could not be turned into a bitmap at the requested
        // size.
        BitmapResource bitmapResource = DrawableConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResource == null) {
            if (requireConversion) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource; // no conversion possible, but do no harm
        }

        Resource transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // An equal result means the transformation produced nothing new. The intermediate bitmap
        // resource is recycled because it is no longer needed, and the original drawable resource
        // is returned.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource; // no visible change in drawable, but do no harm
        }

        Resources resources = context.getResources();
        // The transformed bitmap resource is wrapped with the context's Resources so it can be
        // drawn as a drawable.
        return new BitmapDrawableResource(resources, transformed);
    }

    @Override
    public boolean equals(Object o) {
        // requireConversion is not compared, so two instances that differ only in that flag are
        // equal, hash alike and write the same digest.
        if (o instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDigest(messageDigest);
    }
}
