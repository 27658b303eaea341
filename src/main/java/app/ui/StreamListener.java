/*
 * Contract that exposes a source, consumes values of type E, and maps an object to an
 * AngleBracketString.
 */
package app.ui;

public interface StreamListener<E> {
    Object getSource();

    void accept(E value);

    AngleBracketString handleStream(Object value);
}
