/*
 * Names ErrorConsumer fixed to String, so callers can use one type without the generic argument.
 */
package app.ui;

public interface StringErrorConsumer extends ErrorConsumer<String> {
}
