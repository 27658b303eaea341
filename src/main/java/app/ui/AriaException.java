/*
 * Null-pointer exception whose message is the given detail with a fixed label in front.
 */
package app.ui;

public final class AriaException extends NullPointerException {
    public AriaException(String detail) {
        super("Aria Exception:".concat(detail));
    }
}
