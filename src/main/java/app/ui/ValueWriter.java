package app.ui;

/**
 * The request being built, which parameter handlers write the arguments into.
 */
public final class ValueWriter {
}
