package app.ui;

import kotlin.jvm.functions.Function0;

/** A property without a receiver: get reads it, and getGetter gives its getter. */
public interface ReflectiveCallable<V> extends Property3<V>, Function0<V> {
    V get();

    Getter<V> getGetter();

    /** The getter of a ReflectiveCallable. */
    interface Getter<V> extends Property3.Getter<V>, Function0<V> {
    }
}
