package app.ui;

import kotlin.coroutines.Continuation;

public interface PageIterator<E> {
    E next();

    Object toRecord(Continuation continuation);
}
