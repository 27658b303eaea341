/*
 * Marker interface that fixes ErrorConsumer's type to a stack trace element array, adding no
 * members.
 */
package app.ui;

public interface StackTraceSupplier extends ErrorConsumer<StackTraceElement[]> {
}
