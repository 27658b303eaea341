/*
 * A contract for reporting whether something is blocked and formatting an elapsed time in
 * milliseconds.
 */
package app.ui;

public interface TimedSource {
    boolean isBlocked();
    String formatTime(long elapsedMs);
}
