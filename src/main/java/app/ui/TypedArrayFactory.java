/*
 * Declares creating a typed array by length, plus a size, an item's index and a tag.
 */
package app.ui;

public interface TypedArrayFactory<T> {
    int indexOf(T item);

    String getTag();

    T newArray(int size);

    int size();
}
