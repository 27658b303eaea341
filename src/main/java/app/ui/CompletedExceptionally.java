package app.ui;

/**
 * State of a coroutine or job that ended with a failure; handled tells whether the failure was
 * already dealt with.
 */
public class CompletedExceptionally {
    public final boolean handled;
    public final Throwable cause;

    public CompletedExceptionally(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
