package app.ui;

/**
 * A callable reference: call takes any arguments.
 */
public interface Invocable<V> {
    Object call(Object... args);
}
