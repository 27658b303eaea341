/*
 * Immutable holder of three values of independent types with value-based equality: two triples are
 * equal when each pair of components is equal under Intrinsics.areEqual, which treats two nulls as
 * equal. The hash and string form are built from the same three components, so equal triples have
 * equal hashes.
 */
package app.ui;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Generic arguments are erased, so triples of different declared types compare by their
        // components alone.
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple other = (Triple) o;
        Object otherFirst = other.first;
        if (!Intrinsics.areEqual(this.first, otherFirst)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, other.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        A firstValue = this.first;
        // A null component counts as 0. Component hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 =
        // 1026, and large values wrap around silently on int overflow.
        int hash = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        B secondValue = this.second;
        int hash1 = (hash + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        C thirdValue = this.third;
        return hash1 + (thirdValue != null ? thirdValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Components are printed with String.valueOf semantics, so a null shows as "null", giving
        // for example "(1, null, x)".
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
