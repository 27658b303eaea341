/*
 * Shared value stream that also exposes its current value directly.
 */
package app.ui;

public interface ValueProvider2<T> extends SharedValueStream<T> {

    T getValue();
}
