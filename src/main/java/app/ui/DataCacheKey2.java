/*
 * Identifies one cached, transformed resource by its source key, signature, target width and
 * height, an optional transformation, the decoded class and the options. equals and hashCode use
 * the same fields, so two keys that are equal always share a hash. updateDigest feeds the same
 * fields into a MessageDigest to produce the disk-cache name.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The disk cache key of a decoded and transformed resource (Glide's ResourceCacheKey): the source
 * key and signature, the size, the transformation, the decoded resource class and the options.
 */
public final class DataCacheKey2 implements CacheKey2 {
    public final ArrayPool arrayPool;
    public final CacheKey2 sourceKey;
    public final CacheKey2 signature;
    public final int width;
    public final int height;
    public final ResourceTransformation<?> transformation;
    public final Class<?> decodedResourceClass;
    public final Options2 options;

    public DataCacheKey2(ArrayPool arrayPool, CacheKey2 sourceKey, CacheKey2 signature, int width, int height,
                         ResourceTransformation<?> transformation, Class<?> decodedResourceClass, Options2 options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof DataCacheKey2)) {
            return false;
        }
        DataCacheKey2 other = (DataCacheKey2) o;
        // Only the transformation is compared null-safely; every other field is dereferenced and
        // must be non-null.
        return height == other.height && width == other.width
                && (transformation == null ? other.transformation == null : transformation.equals(other.transformation))
                && decodedResourceClass.equals(other.decodedResourceClass) && sourceKey.equals(other.sourceKey)
                && signature.equals(other.signature) && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // A null transformation is left out of the hash instead of counting as 0; this still
        // agrees with equals, because two keys with null transformations both leave it out.
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        return 31 * result + options.hashCode();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Borrows an 8-byte array from the pool for two 4-byte big-endian ints; for example, width
        // 100 and height 200 give 00 00 00 64 00 00 00 C8.
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height);
        // The order of the updates (signature, source key, size, transformation, options, class
        // name) fixes the digest, so changing it renames every disk-cache entry.
        signature.updateDigest(messageDigest);
        sourceKey.updateDigest(messageDigest);
        messageDigest.update(dimensions);
        if (transformation != null) {
            transformation.updateDigest(messageDigest);
        }
        options.updateDigest(messageDigest);
        messageDigest.update(decodedResourceClass.getName().getBytes(UTF8_CHARSET));
        // Hands the array back to the pool once the digest has read it, so later keys can reuse
        // it.
        arrayPool.put(dimensions);
    }
}
