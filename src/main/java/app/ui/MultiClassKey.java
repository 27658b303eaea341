/*
 * Serves as a lookup key over class pairs or triples; the two-argument constructor leaves third
 * null, and the no-argument one leaves every field null to be assigned later.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A key made of up to three classes; two keys are equal when all three classes are.
 */
public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    @Nullable
    public Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second) {
        this(first, second, null);
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultiClassKey that = (MultiClassKey) o;
        // first and second are dereferenced here and in hashCode, so they must be set before
        // either is called; third may be null and goes through the null-aware comparison.
        return this.first.equals(that.first) && this.second.equals(that.second) && ImageUtils.equalsNullable(this.third, that.third);
    }

    @Override
    public final int hashCode() {
        int result = this.first.hashCode();
        result = 31 * result + this.second.hashCode();
        // A null third adds 0, so (A, B, null) hashes to 31 * (31 * hash(A) + hash(B)).
        return 31 * result + (this.third != null ? this.third.hashCode() : 0);
    }
}
