/*
 * A mutable holder that pairs a UserInfo payload with two long fields, duration and timestamp.
 */
package app.ui;

public final class TimedValue {
    public UserInfo payload;
    public long duration;
    public long timestamp;
}
