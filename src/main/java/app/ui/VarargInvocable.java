package app.ui;

/**
 * A callable taking any arguments, as a property getter is.
 */
public interface VarargInvocable<V> {
    Object call(Object... args);
}
