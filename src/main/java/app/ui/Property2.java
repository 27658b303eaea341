/*
 * Property type combining Property4 and Describable that also exposes a two-argument Setter
 * returning VoidValue.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public interface Property2<T, V> extends Property4<T, V>, Describable<V> {

    public interface Setter<T, V> extends Describable.Listener, Function2<T, V, VoidValue> {
        @Override
        Object call(Object... objArr);
    }

    @Override
    Object call(Object... objArr);

    Setter<T, V> getSetter();
}
