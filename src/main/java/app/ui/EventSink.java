/*
 * Declares a sink that can be cleared, given an index, fed values, read back and asked for typed
 * services.
 */
package app.ui;

public interface EventSink {
    void clear();

    void select(int paramInt);

    <T> void accept(T paramT);

    Object getValue();

    <T> T getService(int paramInt, Class<T> paramClass);
}
