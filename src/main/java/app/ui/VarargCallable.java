/*
 * Narrows the inherited call to a form taking variadic Object arguments.
 */
package app.ui;

public interface VarargCallable<V> extends ReflectiveCallable<V>, Describable<V> {
    @Override
    V call(Object... args);
}
