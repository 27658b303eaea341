/*
 * Contract for objects compared by equals and hashCode that can write their state into a
 * caller-supplied MessageDigest, with one UTF-8 charset shared by implementations.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override // java.lang.Object
    boolean equals(Object obj);

    @Override // java.lang.Object
    int hashCode();

    void updateDigest(@NonNull MessageDigest messageDigest);
}
