/*
 * Mutable holder for one long timestamp field, which is 0 until set.
 */
package app.ui;

public final class TimestampHolder {
    public long timestampMillis;
}
