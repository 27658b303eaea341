package app.ui;

public interface ValueProvider2<T> extends ValueHolder<T> {

    T getValue();
}
