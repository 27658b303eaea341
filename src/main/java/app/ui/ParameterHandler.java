package app.ui;

import java.io.IOException;

/**
 * Writes one service-method argument into the request being built.
 */
public abstract class ParameterHandler<T> {
    public abstract void write(ValueWriter writer, T value) throws IOException;
}
