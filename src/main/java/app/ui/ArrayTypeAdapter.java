package app.ui;

/**
 * Describes one kind of primitive array for an array pool: its log tag, how to make one, how many
 * elements one holds and how many bytes an element takes.
 */
public interface ArrayTypeAdapter<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSize();
}
