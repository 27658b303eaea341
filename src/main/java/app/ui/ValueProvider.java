/*
 * Generic interface whose single get method supplies a T value.
 */
package app.ui;

public interface ValueProvider<T> {
   T get();
}
