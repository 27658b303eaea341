/*
 * Lazy value computed on the first getValue call by running the initializer once, with no
 * synchronization, so concurrent first calls may each run it. A shared marker value, rather than
 * null, stands for "not yet computed", so an initializer that returns null is still run only once.
 */
package app.ui;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazyImpl<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public UnsafeLazyImpl(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // The marker is stored first so isInitialized reports false until getValue runs.
        this.value = ResultKt.UNINITIALIZED_VALUE;
    }

    @Override
    public final T getValue() {
        if (this.value == ResultKt.UNINITIALIZED_VALUE) {
            Function0<? extends T> init = this.initializer;
            Intrinsics.checkNotNull(init);
            this.value = init.invoke();
            // Dropping the initializer after use releases whatever it captured for garbage
            // collection.
            this.initializer = null;
        }
        return (T) this.value;
    }

    /**
     * Java serialization calls writeReplace, so serializing forces the value and writes an
     * InitializedLazy holding it instead of this object and its initializer.
     */
    private final Object writeReplace() {
        return new InitializedLazy<>(getValue());
    }

    @Override
    public final boolean isInitialized() {
        return this.value != ResultKt.UNINITIALIZED_VALUE;
    }

    @Override
    public final String toString() {
        if (isInitialized()) {
            // Once initialized, toString shows the value; before that it returns a fixed message
            // and does not run the initializer.
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
