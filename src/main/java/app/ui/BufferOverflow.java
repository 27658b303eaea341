/*
 * Names three policies for a full buffer: suspend, or drop oldest or newest.
 */
package app.ui;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    private BufferOverflow() {
    }
}
