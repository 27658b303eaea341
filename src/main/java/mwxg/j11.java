/*
 * Kotlin Lazy that runs its initializer on the first getValue and publishes the result with a
 * compare-and-set. Concurrent callers may each run the initializer, but they all return the single
 * value that wins the race. Serialization replaces the object with an InitializedLazy holding the
 * computed value.
 */
package mwxg;

import app.ui.InitializedLazy;
import app.ui.ResultKt;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class j11<T> implements Lazy<T>, Serializable {
    // Looks up the value field by its name.
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(j11.class, Object.class, "\u65de\u838d\u7661");
    public volatile Function0<? extends T> initializer;
    public volatile Object 旞莍癡;

    public j11(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // The sentinel marks the not-yet-computed state, so a computed null still counts as
        // initialized.
        this.旞莍癡 = ResultKt.UNINITIALIZED_VALUE;
    }

    @Override
    public final T getValue() {
        T t = (T) this.旞莍癡;
        if (t != ResultKt.UNINITIALIZED_VALUE) {
            return t;
        }
        Function0<? extends T> function0 = this.initializer;
        // A null initializer means a value was already published, so the field is read directly.
        if (function0 != null) {
            T t2 = (T) function0.invoke();
            while (true) {
                // Only the winning thread clears the initializer; a losing thread stops as soon as
                // it sees any published value and returns that value.
                if (valueUpdater.compareAndSet(this, ResultKt.UNINITIALIZED_VALUE, t2)) {
                    this.initializer = null;
                    break;
                } else if (valueUpdater.get(this) != ResultKt.UNINITIALIZED_VALUE) {
                    break;
                }
            }
        }
        return (T) this.旞莍癡;
    }

    @Override
    public final boolean isInitialized() {
        return this.旞莍癡 != ResultKt.UNINITIALIZED_VALUE;
    }

    @Override
    public final String toString() {
        // Checks the flag first, so toString never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }
}
