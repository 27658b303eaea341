package app.ui;

/** Common supertype of the log formatters, by the type each one formats. */
public interface ErrorConsumer<T> {
}
