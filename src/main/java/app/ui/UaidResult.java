package app.ui;

/**
 * The outcome of a UAID request, handed to the UaidCallback.
 */
public final class UaidResult {
}
