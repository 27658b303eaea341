/*
 * Holds a nullable value next to a PairHolder. update overwrites the pair's two slots on each call
 * and returns the held value without changing it.
 */
package app.ui;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class StateHolder<T> {

    public final PairHolder<Object> pair;
    @Nullable
    public T value = null;

    public StateHolder(@Nullable T initialValue) {
        pair = new PairHolder<>();
        value = (T) initialValue;
    }

    /**
     * Stores both values in the pair and returns the held value.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final Object update(Object t, Object u) {
        pair.first = t;
        pair.second = u;
        return value;
    }
}
