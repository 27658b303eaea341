/*
 * Stores option values keyed by Option in a Glide CachedHashCodeArrayMap and feeds them into a
 * MessageDigest. Equality and hash code come from the map alone.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options2 implements DigestUpdatable {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    public Options2() {
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // An option missing from the map yields its defaultValue. Checking containsKey first means
        // a key stored with a null value still returns null.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.defaultValue;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Each key updates the digest with its own value, in the map's index order.
        for (int i = 0; i < this.values.size(); ++i) {
            ((Option) this.values.keyAt(i)).update(this.values.valueAt(i), messageDigest);
        }

    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Options2) {
            Options2 other = (Options2) object;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
