/*
 * Lazy whose value is supplied at construction, so isInitialized is always true and getValue
 * computes nothing. toString prints the value, or "null" when the value is null.
 */
package app.ui;

import java.io.Serializable;
import kotlin.Lazy;

public final class InitializedLazy<T> implements Lazy<T>, Serializable {
    public final T value;

    public InitializedLazy(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final  boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.getValue());
    }
}
