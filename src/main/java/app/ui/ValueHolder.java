package app.ui;

/**
 * Base of holders of values of type T (ResultStream holds TimedTasks). Its one subclass adds no
 * members and nothing reads it, so it has none.
 */
public class ValueHolder<T> {
}
