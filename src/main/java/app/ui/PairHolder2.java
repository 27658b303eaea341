/*
 * Holds two mutable nullable values of one type and derives equality, hash code and text form from
 * both slots, compared by value.
 */
package app.ui;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PairHolder2<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    @Override
    public final boolean equals(Object object) {
        // A null argument fails this check, and the type argument is erased, so pairs with any
        // element type can compare equal.
        if (!(object instanceof PairHolder2)) {
            return false;
        }
        PairHolder2<?> pair = (PairHolder2<?>)object;
        Object otherFirst = pair.first;
        T t = this.first;
        // Slots match when they refer to the same object, including both null, or the other slot's
        // equals accepts ours.
        if (otherFirst != t && (otherFirst == null || !otherFirst.equals(t))) {
            return false;
        }
        Object otherSecond = pair.second;
        t = this.second;
        return otherSecond == t || otherSecond != null && otherSecond.equals(t);
    }

    @Override
    public final int hashCode() {
        int secondHash;
        int firstHash = 0;
        T t = this.first;
        if (t == null) {
            firstHash = 0;
        } else {
            firstHash = t.hashCode();
        }
        t = this.second;
        if (t == null) {
            secondHash = 0;
        } else {
            secondHash = t.hashCode();
        }
        // XOR is symmetric, so swapping the slots keeps the hash: hashes 3 and 5 give 6 either
        // way. Equal slot hashes give 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Pair{");
        stringBuilder.append(this.first);
        stringBuilder.append(" ");
        stringBuilder.append(this.second);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
