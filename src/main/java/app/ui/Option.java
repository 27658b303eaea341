/*
 * An option pairs a string key with a default value and an updater that feeds the key's bytes and
 * a value into a MessageDigest. update encodes the key once, caches the bytes in keyBytes, and
 * hands them with the value to the updater. Options built by of or memory use the empty updater,
 * so they add nothing to a digest.
 */
package app.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * Equality and hash use only the key. Two options with the same key but different values or
 * updaters are equal.
 */
public final class Option<T> {
    /**
     * Writes nothing to the digest.
     */
    public static final Updater2<Object> EMPTY_UPDATER = new Updater2<Object>() {
        @Override
        public final void update(@NonNull byte[] bytes, @NonNull Object value, @NonNull MessageDigest digest) {
        }
    };
    public final T defaultValue;
    public final String key;
    /**
     * Filled lazily by update and volatile so other threads see the cached bytes; two threads may
     * both encode the key, each storing equal bytes.
     */
    public volatile byte[] keyBytes;
    public final Updater2<T> updater;

    public Option(@NonNull String key, @Nullable T value, @NonNull Updater2<T> updater) {
        // A null or empty key is rejected.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.defaultValue = value;
            this.updater = updater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    /**
     * The option gets an updater that adds nothing to the digest.
     */
    @NonNull
    public static <T> Option<T> of(@NonNull T value, @NonNull String id) {
        return new Option(id, value, EMPTY_UPDATER);
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull T value, @NonNull String id) {
        // Builds exactly the same option as of.
        return new Option(id, value, EMPTY_UPDATER);
    }

    public final void update(@NonNull T value, @NonNull MessageDigest digest) {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(DigestUpdatable.UTF8_CHARSET);
        }
        this.updater.update(this.keyBytes, value, digest);
    }

    public interface Updater2<T> {
        void update(@NonNull byte[] bytes, @NonNull T value, @NonNull MessageDigest digest);
    }

    @Override
    public final boolean equals(Object obj) {
        // Generic type and default value are ignored, so an Option<Boolean> and an Option<String>
        // both keyed "a" are equal.
        if (obj instanceof Option) {
            Option option2 = (Option) obj;
            if (this.key.equals(option2.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return UiHelpers.appendTwo(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
