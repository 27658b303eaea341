package app.ui;

/**
 * A delegate that stores the value of the property it backs.
 */
public interface Mapper<R, T> {
    void saveValue(R thisRef, Property3<?> property, T value);
}
