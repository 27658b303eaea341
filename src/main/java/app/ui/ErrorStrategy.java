/*
 * Names two ways to handle an error, discarding it or recovering from it; the enum carries no data
 * or logic of its own.
 */
package app.ui;

public enum ErrorStrategy {
    OnErrorDiscard,
    OnErrorRecover;

    private ErrorStrategy() {
    }
}
