package app.ui;

public interface PageIterator<E> {
    E next();

    Object toRecord(ContinuationFrame continuation);
}
