package app.ui;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** The image loader's cache key; the same role as DigestUpdatable, so it is one. */
public interface CacheKey2 extends DigestUpdatable {
    Charset UTF8_CHARSET = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest digest);

    /**
     * Implementations must keep equals and hashCode consistent with the bytes updateDigest writes.
     */
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
