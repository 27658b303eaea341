/*
 * Holds the result of a computation as either a value or a throwable. Each constructor sets one
 * field and leaves the other null.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Outcome<V> {
    @Nullable
    public final Throwable exception;
    @Nullable
    public final V value;

    public Outcome(V v) {
        this.value = v;
        this.exception = null;
    }

    public Outcome(Throwable th) {
        this.exception = th;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) obj;
        V v = this.value;
        // A matching value settles equality first. Otherwise the exceptions are compared by their
        // toString text, so two distinct throwables of the same class and message count as equal.
        // Two outcomes that both hold a null value and no exception compare unequal unless they
        // are the same object.
        if (v != null && v.equals(outcome.value)) {
            return true;
        }
        Throwable th = this.exception;
        if (th == null || outcome.exception == null) {
            return false;
        }
        return th.toString().equals(outcome.exception.toString());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.exception});
    }
}
