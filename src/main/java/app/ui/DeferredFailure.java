package app.ui;

/**
 * Thrown when a channel's handler for an element that was never delivered itself failed; the
 * handler's exception is the cause.
 */
public final class DeferredFailure extends RuntimeException {
    public DeferredFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
