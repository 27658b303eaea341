/*
 * Unchecked wrapper for an IOException. The cause field is fixed, while ioError starts as the same
 * exception but can be reassigned.
 */
package app.ui;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {

    public final IOException cause;
    public IOException ioError;

    public IoWrapperException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.ioError = cause;
    }
}
