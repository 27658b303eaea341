package app.ui;

import java.io.IOException;

/**
 * Converts a value between its Java form and an HTTP body: a response body to the declared type,
 * or a declared parameter to a request body.
 */
public interface BodyConverter {
    Object convert(Object value) throws IOException;
}
