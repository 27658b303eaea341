/*
 * Fixes ErrorConsumer's type parameter to Throwable and adds nothing else.
 */
package app.ui;

public interface ThrowableConsumer extends ErrorConsumer<Throwable> {
}
