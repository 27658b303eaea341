package app.ui;

/** Renders a stack trace as log text; null when there is nothing to show. */
public interface StackTraceFormatter {
    String formatStackTrace(StackTraceElement[] stackTrace);
}
